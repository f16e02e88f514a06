package com.tencent.qqmail.model.mail.watcher

import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import java.util.concurrent.CopyOnWriteArrayList

/** Told how a folder's mail list loads (folderId may be a folder type for a mixed list). */
interface LoadListWatcher {
    fun onProcess(folderId: Int, done: Boolean)
    fun onSuccess(folderId: Int, type: QMMailManager.LoadListType, count: Int, done: Boolean)
    fun onError(folderId: Int, type: QMMailManager.LoadListType, error: QMNetworkError)
}

/**
 * The watchers of the mail data; each trigger tells every registered watcher.
 */
object QMWatcherCenter {
    private val loadListWatchers = CopyOnWriteArrayList<LoadListWatcher>()

    @JvmStatic
    fun bindLoadListWatcher(watcher: LoadListWatcher, bind: Boolean) {
        if (bind) loadListWatchers.addIfAbsent(watcher) else loadListWatchers.remove(watcher)
    }

    @JvmStatic
    fun triggerLoadListProcess(folderId: Int, done: Boolean) = loadListWatchers.forEach { it.onProcess(folderId, done) }

    @JvmStatic
    fun triggerLoadListSuccess(folderId: Int, type: QMMailManager.LoadListType, count: Int, done: Boolean) =
        loadListWatchers.forEach { it.onSuccess(folderId, type, count, done) }

    @JvmStatic
    fun triggerLoadListError(folderId: Int, type: QMMailManager.LoadListType, error: QMNetworkError) =
        loadListWatchers.forEach { it.onError(folderId, type, error) }
}
