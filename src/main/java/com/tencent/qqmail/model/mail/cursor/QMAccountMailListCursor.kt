/*
 * List cursor over the backup inbox folders of one account. beforeRefresh loads those folders once
 * and caches their ids in inboxIds. queryRawCursor and queryCanLoadMore rely on inboxIds, so
 * beforeRefresh must run before them. loadMore starts one request for each folder that can still
 * load more, through cgiMgr for an Account and through protocolMgr otherwise. inLoadingMore
 * records the folders still in flight, and isLoadingMore stays true until every callback has
 * either succeeded or failed. update ignores these folders and runs a full sync.
 */
package com.tencent.qqmail.model.mail.cursor

import android.database.Cursor
import android.util.SparseBooleanArray
import com.tencent.moai.database.sqlite.SQLiteDatabase
import com.tencent.qqmail.model.mail.QMMailCGIManager
import com.tencent.qqmail.model.mail.QMMailListCursor
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.mail.QMMailProtocolManager
import com.tencent.qqmail.model.mail.QMMailSQLiteHelper
import com.tencent.qqmail.model.mail.callback.IListCallback
import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import unnamed.Account
import unnamed.MailAccount

/**
 *  @explain Multi Folder List Cursor
 */
class QMAccountMailListCursor(sqliteHelper: QMMailSQLiteHelper?,
                              private var cgiMgr: QMMailCGIManager?,
                              private var protocolMgr: QMMailProtocolManager?,
                              private var account: MailAccount) : QMMailListCursor(sqliteHelper) {
    /**
     * inboxIds stays null until beforeRefresh runs, and the !! in queryCanLoadMore throws if it is
     * called before that.
     */
    private var inboxIds: IntArray? = null
    var allFolders: List<QMFolder>? = null
    /**
     * Keyed by folder id. An entry is put when a folder's request starts and deleted in that
     * folder's success or error callback.
     */
    internal val inLoadingMore = SparseBooleanArray()
    var isLoadingMore = false
    /**
     * Each successful load-more appends its mail ids here as one list, and nothing in this class
     * clears the list.
     */
    var loadMoreList = ArrayList<ArrayList<Long>>()

    override fun beforeRefresh() {
        super.beforeRefresh()
        // Folders and ids are computed only when still null, so later refreshes reuse the first
        // result.
        if (allFolders == null) {
            allFolders = sqliteHelper.folder.getBackUpAccountInboxFolders(account.getId())
        }
        if (inboxIds == null) {
            inboxIds = IntArray(allFolders!!.size)
            for (i in allFolders!!.indices) {
                inboxIds!![i] = allFolders!![i].getId()
            }
        }
    }

    override fun loadMore() {
        // Skips the work when no folders were found, so isLoadingMore is not set without a request
        // to clear it.
        if (canLoadMore() && !allFolders.isNullOrEmpty()) {
            isLoadingMore = true
            for (i in allFolders!!.indices) {
                val folder = allFolders!![i]
                // Checks one folder at a time, so folders that are already exhausted get no
                // request.
                if (queryCanLoadMore(intArrayOf(folder.getId()))) {
                    inLoadingMore.put(folder.getId(), true)
                    if (account is Account) {
                        // Each folder's callback captures its own id, so completions remove the
                        // right entry from inLoadingMore.
                        cgiMgr!!.loadMore(folder, getLoadMoreCallback(folder.getId(), -28))
                    } else {
                        protocolMgr!!.loadMore(folder, getLoadMoreCallback(folder.getId(), -28))
                    }
                }
            }
        }
    }

    override fun queryRawCursor(): Cursor {
        val db: SQLiteDatabase? = sqliteHelper.readableDatabase
        return sqliteHelper.mail.getFoldersCursor(db, inboxIds, onlyUnread, getAlwaysShowInUnreadModeIds(), grepSysTags, account.getId())
    }

    override fun queryCanLoadMore(): Boolean {
        return queryCanLoadMore(inboxIds!!)
    }

    private fun queryCanLoadMore(folderIds: IntArray): Boolean {
        val db = sqliteHelper.readableDatabase
        // The same id array is passed as both arguments.
        return sqliteHelper.mail.canFolderLoadMore(db, folderIds, folderIds)
    }

    override fun queryCanUpdate(): Boolean {
        return true
    }

    override fun update() {
        QMMailManager.sharedInstance().syncAll(false)
    }

    override fun queryCanPopIn(): Boolean {
        return true
    }

    private fun getLoadMoreCallback(folderId: Int, allInboxesId: Int): IListCallback {
        return object : IListCallback {
            override fun process() {
                // isLoadingMore is read at callback time, so this flag is false while any folder
                // is still loading.
                QMWatcherCenter.triggerLoadListProcess(allInboxesId, !isLoadingMore)
            }

            override fun success(mailIds: LongArray, eagain: Boolean) {
                loadMoreList.add(QMHybridMailListCursor.convertArray(mailIds))
                // This is sent before this folder is removed, so the flag still reflects the state
                // before this result.
                QMWatcherCenter.triggerLoadListSuccess(allInboxesId, QMMailManager.LoadListType.LOAD_MORE, mailIds.size, !isLoadingMore)
                inLoadingMore.delete(folderId)
                // Only the last outstanding folder clears the flag. For example, with two folders
                // in flight, the first completion leaves size 1 and the second leaves 0, which
                // resets isLoadingMore.
                if (inLoadingMore.size() == 0) {
                    isLoadingMore = false
                }
            }

            override fun error(error: QMNetworkError) {
                QMWatcherCenter.triggerLoadListError(allInboxesId, QMMailManager.LoadListType.LOAD_MORE, error)
                inLoadingMore.delete(folderId)
                // Errors release the folder the same way as success does, so a failure cannot
                // leave isLoadingMore stuck at true.
                if (inLoadingMore.size() == 0) {
                    isLoadingMore = false
                }
            }

        }
    }

}
