package com.tencent.wework.setting.controller

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext

/**
 * The sizes on the storage settings page and its cleaning: the cache folders, and the files of the
 * chat folders that no download record knows of.
 */
class SettingStorageHelper2(private val context: Context) {
    /** What the page shows, in bytes. */
    class StorageSize(val cacheSize: Long, val totalSize: Long) {
        override fun toString() = "cache=$cacheSize total=$totalSize"
    }

    private val scope = MainScope()
    private val storageSizeData = MutableLiveData(StorageSize(0L, 0L))
    private val unknownChatFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun chatDir(name: String) = File(FileUtil.getRootPath(), "msg" + File.separator + name)

    val chatFileDir1 = chatDir("file")
    val chatFileDir2 = chatDir("image")
    val chatFileDir3 = chatDir("video")
    val chatFileDir4 = chatDir("voice")
    val chatFileDir5 = chatDir("emotion")
    val chatFileDir6 = chatDir("thumb")
    val chatFileDir7 = chatDir("doc")
    val chatFileDir8 = chatDir("mail")
    val chatFileDir9 = chatDir("other")

    fun getStorageSizeData(): LiveData<StorageSize> = storageSizeData

    fun getDefaultOutCacheDir(): File = context.externalCacheDir ?: File(context.cacheDir, "out")

    /** Adds the path of every file under dir to outputSet. */
    suspend fun scanDir(scope: CoroutineScope, dir: File, outputSet: MutableSet<String>) {
        withContext(scope.coroutineContext + Dispatchers.IO) {
            dir.walkTopDown().filter { it.isFile }.forEach { outputSet.add(it.path) }
        }
    }

    /** The downloaded files that are kept: the attachments of each mail account. */
    suspend fun getDownloadFileSet(): Set<String> = coroutineScope {
        val set = mutableSetOf<String>()
        for (account in AppContext.getInstance().getAccountList()) {
            collectDownloadFilePaths(account, set)
        }
        set
    }

    private fun folderSize(dir: File, exclude: (File) -> Boolean = FolderSizeNoFilter): Long =
        dir.walkTopDown().filter { it.isFile && !exclude(it) }.sumOf { it.length() }

    private fun cacheSize() = folderSize(context.cacheDir) + folderSize(getDefaultOutCacheDir())

    fun refreshCacheSize() {
        storageSizeData.value = StorageSize(cacheSize(), storageSizeData.value?.totalSize ?: 0L)
    }

    fun refreshTotalSize() {
        val cache = cacheSize()
        storageSizeData.value = StorageSize(storageSizeData.value?.cacheSize ?: cache,
            cache + folderSize(File(FileUtil.getRootPath())))
    }

    /** Deletes the cache files and the unknown chat files, then reports how much was freed. */
    fun clearCache(activity: SuperActivity) {
        val startTime = System.currentTimeMillis()
        activity.showProgress("")
        scope.launch {
            val files = mutableSetOf<String>()
            scanCacheDir(this@SettingStorageHelper2, context.cacheDir, files)
            scanDefaultOutCacheDir(this@SettingStorageHelper2, files)
            files += scanUnknownChatFileFuture(this@SettingStorageHelper2)
            val cleanSize = Ref.LongRef()
            withContext(Dispatchers.IO) {
                for (path in files) {
                    val file = File(path)
                    val length = file.length()
                    if (file.delete()) {
                        cleanSize.element += length
                    }
                }
            }
            clearCacheEnd(activity, this@SettingStorageHelper2, cleanSize, startTime)
        }
    }

    companion object {
        /** Adds the files of the chat folder dir that are not in known to the helper's unknown files. */
        suspend fun scanChatFiles(helper: SettingStorageHelper2, scope: CoroutineScope, dir: File, known: Set<String>) {
            val files = mutableSetOf<String>()
            helper.scanDir(scope, dir, files)
            files.filterTo(helper.unknownChatFiles) { it !in known }
        }

        /** The files of the nine chat folders that no download record knows of. */
        suspend fun findUnknownChatFiles(helper: SettingStorageHelper2): Set<String> = coroutineScope {
            helper.unknownChatFiles.clear()
            val known = scanUnknownChatFiles(helper)
            scanChatFileDir1(helper, known)
            scanChatFileDir2(helper, known)
            scanChatFileDir3(helper, known)
            scanChatFileDir4(helper, known)
            scanChatFileDir5(helper, known)
            scanChatFileDir6(helper, known)
            scanChatFileDir7(helper, known)
            scanChatFileDir8(helper, known)
            scanChatFileDir9(helper, known)
            helper.unknownChatFiles.toSet()
        }
    }
}
