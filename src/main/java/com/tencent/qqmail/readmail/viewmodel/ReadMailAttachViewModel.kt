/*
 * Downloads mail attachments for the read-mail screen and reports progress and results to the UI
 * through LiveData. Ordinary attachments use a task from AttachDownloadTaskFactory, queued on
 * AttachDownloader, whose listener posts progress, failure, success and preview events. Big
 * attachments run a BigAttachDownloadTask on TaskExecutor, and its delegate callbacks are wrapped
 * into a suspending call that returns true or false. Every LiveData write happens on the main
 * dispatcher inside viewModelScope, so callbacks from other threads never set values off the main
 * thread. A separate call refreshes a big attachment's expire time on the IO dispatcher and posts
 * the result back on main.
 */
package com.tencent.qqmail.readmail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.moai.downloader.exception.DownloadTaskError
import com.tencent.qqmail.attachment.model.Attach
import com.tencent.qqmail.model.MailManagerDelegate
import com.tencent.qqmail.model.qmdomain.MailBigAttach
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import com.tencent.wework.common.utils.WwUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext
import unnamed.AttachDownloadListener
import unnamed.AttachDownloadTaskFactory
import unnamed.AttachDownloader
import unnamed.BigAttachDownloadTask
import unnamed.LogPrivacyConfig
import unnamed.MailBigAttachManager
import unnamed.StringResourceIds2
import unnamed.TaskExecutor

class ReadMailAttachViewModel : BaseReadMailViewModel() {

    /**
     * Each LiveData is created on the first call to its getter, and the getters are the only way
     * the rest of the class reaches them.
     */
    private val downloadOnProcessLiveDataLazy: Lazy<MutableLiveData<Triple<Attach, Long, Long>>> = lazy { MutableLiveData() }
    private val downloadSuccessLiveDataLazy: Lazy<MutableLiveData<Triple<Attach, File?, String?>>> = lazy { MutableLiveData() }
    private val downloadFailedLiveDataLazy: Lazy<MutableLiveData<Pair<Attach, Any?>>> = lazy { MutableLiveData() }
    private val previewAttachLiveDataLazy: Lazy<MutableLiveData<Attach>> = lazy { MutableLiveData() }
    private val updateBigAttachExpireTimeLiveDataLazy: Lazy<MutableLiveData<Pair<MailBigAttach, Int>>> = lazy { MutableLiveData() }
    private val showToastMsgLiveDataLazy: Lazy<MutableLiveData<String>> = lazy { MutableLiveData() }
    private val renderAttachsLiveDataLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    private val loadingStateLiveDataLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }
    private val attachDownloadFinishLiveDataLazy: Lazy<MutableLiveData<Long>> = lazy { MutableLiveData() }

    /**
     * Calling the getters here builds each of these LiveData instances at construction and passes
     * it to addLiveData; the loading-state LiveData is not among them, so it stays unbuilt until
     * its getter is first called.
     */
    init {

        addLiveData(getDownloadOnProcessLiveData())

        addLiveData(getDownloadSuccessLiveData())

        addLiveData(getDownloadFailedLiveData())

        addLiveData(getPreviewAttachLiveData())

        addLiveData(getUpdateBigAttachExpireTimeLiveData())

        addLiveData(getShowToastMsgLiveData())

        addLiveData(getRenderAttachsLiveData())

        addLiveData(getAttachDownloadFinishLiveData())
    }

    /**
     * Returns at once after queuing the task; results arrive later through the listener. On
     * success the attach is posted to both the success and the preview LiveData. On error only the
     * failure LiveData is posted.
     */
    fun downloadAttachAndPreview(
        attach: Attach,
        savePath: String?,
        shouldIgnoreExist: Boolean
    ){
        // When LogPrivacyConfig is enabled the log shows the file id instead of the file name.
        QMLog.i(TAG, "going to download attach ${if (LogPrivacyConfig.isEnabled()) attach.fileid else attach.name} " +
                "savePath $savePath former md5 ${attach.formerMd5} sha ${attach.attachSha}")

        val downloadTask = AttachDownloadTaskFactory.createTask(attach, savePath, true).apply {
            setIgnoreExist(shouldIgnoreExist)

            setDownloadListener(object : AttachDownloadListener {
                override fun onBeforeSend(url: String?) {

                }

                override fun onError(url: String?, error: Any?) {
                    // LiveData.setValue must run on the main thread, and the listener may be
                    // called from a downloader thread, so each callback hops to Dispatchers.Main
                    // before posting.
                    viewModelScope.launch(Dispatchers.Main) {
                        getDownloadFailedLiveData().setValue(attach to error)
                    }
                }

                override fun onProgress(url: String?, readLen: Long, totalBytesRead: Long) {
                   viewModelScope.launch(Dispatchers.Main) {
                        // Posts (attach, readLen, totalBytesRead) unchanged, so observers get both
                        // numbers exactly as the downloader reports them.
                        getDownloadOnProcessLiveData().setValue(Triple(attach, readLen, totalBytesRead))
                   }
                }

                override fun onSuccess(
                    url: String?,
                    file: File?,
                    copyPath: String?,
                    isEncrpy: Boolean?
                ) {
                    // A success with a null file posts nothing at all: no success, no preview and
                    // no failure.
                    file ?: return

                    attach.preview.setFilePath(file.absolutePath)
                    // Maps the nullable flag to an int: true gives 1, while false or null gives 0.
                    attach.isCacheEncry = if (isEncrpy == true) 1 else 0

                    // The success event is set before the preview event, so observers of both see
                    // the download result first.
                    viewModelScope.launch(Dispatchers.Main) {
                        getDownloadSuccessLiveData().setValue(Triple(attach, file, copyPath))

                        getPreviewAttachLiveData().setValue(attach)
                    }
                }
            })
        }

        // The listener is attached before the task is queued, so no callback can fire before it
        // exists.
        AttachDownloader.getInstance().addTask(downloadTask)
    }

    /**
     * Previews only if the download reports success: a true result from downloadBigAttachInner
     * posts bigAttach, which is an Attach, to the preview LiveData, and a false result posts
     * nothing.
     */
    fun downloadBigAttachAndPreview(bigAttach: MailBigAttach, savePath: String?, shouldIgnoreExist: Boolean) {
        QMLog.i(TAG, "downloadBigAttach ${bigAttach.hashId} savePath $savePath")

        viewModelScope.launch(Dispatchers.Main) {
            val isDownloadSuccess = downloadBigAttachInner(
                bigAttach,
                savePath,
                shouldIgnoreExist,
                true
            )
            if (isDownloadSuccess) {
                getPreviewAttachLiveData().setValue(bigAttach)
            }
        }
    }

    /**
     * Passes needProgress false, so no progress, success or failure events are posted; expiry
     * marking and the error toast still run.
     */
    fun downloadBigAttach(bigAttach: MailBigAttach, savePath: String?, shouldIgnoreExist: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            downloadBigAttachInner(bigAttach, savePath, shouldIgnoreExist, false)
        }
    }

    /**
     * Suspends until the task's delegate reports an error or a success, then returns false or
     * true. The task is started only after the delegate is set, so no callback is lost.
     */
    private suspend fun downloadBigAttachInner(
        attach: MailBigAttach,
        savePath: String?,
        shouldIgnoreExist: Boolean,
        needProgress: Boolean
    ): Boolean {
        QMLog.i(TAG, "downloadBigAttachInner ${attach.hashId} savePath $savePath")

        return suspendCoroutine { continuation ->
            val downloadBigAttachTask = BigAttachDownloadTask(attach, savePath, true, shouldIgnoreExist)

            // The resumed flag lets handleError resume the continuation at most once; later errors
            // are only logged, because a continuation cannot be resumed twice.
            downloadBigAttachTask.setDelegate(object : MailManagerDelegate() {

                // the continuation is resumed only once on error
                var resumed = false

                override fun handleSendData(bytesWritten: Long, totalBytesWritten: Long) {
                    super.handleSendData(bytesWritten, totalBytesWritten)
                    if (needProgress) viewModelScope.launch(Dispatchers.Main) {
                        getDownloadOnProcessLiveData().setValue(
                            Triple(attach, bytesWritten, totalBytesWritten)
                        )
                    }
                }

                override fun handleError(error: Any?) {
                    super.handleError(error)

                    // The failure event is posted only when needProgress is true, but the expiry
                    // and toast handling below run in both modes.
                    if (needProgress) viewModelScope.launch(Dispatchers.Main) {
                        getDownloadFailedLiveData().setValue(attach to error)
                    }

                    if (error != null && error is DownloadTaskError) {
                        // The expired check comes first, so an error code that matched both checks
                        // would only mark expiry. In that case expire is set to -2 and the attach
                        // list is asked to render again.
                        if (BigAttachDownloadTask.isExpiredError(error.errorCode)) {
                            attach.expire = -2
                            viewModelScope.launch(Dispatchers.Main) {
                                getRenderAttachsLiveData().setValue(true)
                            }
                        } else if (BigAttachDownloadTask.isToastError(error.errorCode)) {
                            viewModelScope.launch(Dispatchers.Main) {
                                getShowToastMsgLiveData().setValue(WwUtil.getString(StringResourceIds2.bigAttachErrorToast))
                            }
                        }
                    }

                    if (resumed) {
                        QMLog.i(TAG, " already resumed " + error)
                    } else {
                        QMLog.i(TAG, " resume continuation for error $error")

                        resumed = true
                        continuation.resume(false)
                    }
                }

                // Handles a finished download. When needProgress is true it posts a File built
                // from the attach's preview file path, with savePath as the third element, and
                // then always resumes the continuation with true.
                override fun handleSuccess(object1: Any?, object2: Any?) {
                    super.handleSuccess(object1, object2)

                    if (needProgress) viewModelScope.launch(Dispatchers.Main) {
                        getDownloadSuccessLiveData().setValue(
                            Triple(attach, File(attach.preview.getFilePath()), savePath)
                        )
                    }

                    continuation.resume(true)
                }
            })
            // Posts the task to TaskExecutor, whose runnable calls execute, so the download starts
            // off the calling coroutine while it stays suspended.
            TaskExecutor.post(CancelDownloadRunnable(downloadBigAttachTask))
        }
    }

    /**
     * On success posts (mailBigAttach, pos) so the UI can update the item at that position. An
     * empty result or a QMNetworkError posts nothing.
     */
    fun updateMailBigAttachExpireTime(accountId: Int, mailBigAttach: MailBigAttach, pos: Int) {
        QMLog.i(TAG, "updateMailBigAttachExpireTime")

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // awaitFirstOrNull suspends until the first value is emitted, or returns null if
                // the source completes without one.
                val result = MailBigAttachManager.sharedInstance().updateExpireTime(
                    accountId,
                    mailBigAttach,
                    pos
                ).awaitFirstOrNull()

                QMLog.i(TAG, "updateMailBigAttachExpireTime $result")
                if (result != null) {
                    // Switches to Main only to post, since setValue must not be called from the IO
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        getUpdateBigAttachExpireTimeLiveData().setValue(mailBigAttach to pos)
                    }
                }
            } catch (e: QMNetworkError) {
                // Only QMNetworkError is caught here; any other exception leaves this block
                // unhandled.
                QMLog.error(TAG, "updateMailBigAttachExpireTime error $e")
            }
        }
    }

    /**
     * Each getter reads its lazy field, so the first call builds the LiveData and later calls
     * return that same instance.
     */
    fun getDownloadOnProcessLiveData(): MutableLiveData<Triple<Attach, Long, Long>> = downloadOnProcessLiveDataLazy.value

    fun getDownloadSuccessLiveData(): MutableLiveData<Triple<Attach, File?, String?>> = downloadSuccessLiveDataLazy.value

    fun getDownloadFailedLiveData(): MutableLiveData<Pair<Attach, Any?>> = downloadFailedLiveDataLazy.value

    fun getPreviewAttachLiveData(): MutableLiveData<Attach> = previewAttachLiveDataLazy.value

    fun getUpdateBigAttachExpireTimeLiveData(): MutableLiveData<Pair<MailBigAttach, Int>> = updateBigAttachExpireTimeLiveDataLazy.value

    fun getShowToastMsgLiveData(): MutableLiveData<String> = showToastMsgLiveDataLazy.value

    fun getRenderAttachsLiveData(): MutableLiveData<Boolean> = renderAttachsLiveDataLazy.value

    fun getLoadingStateLiveData(): MutableLiveData<Boolean> = loadingStateLiveDataLazy.value

    fun getAttachDownloadFinishLiveData(): MutableLiveData<Long> = attachDownloadFinishLiveDataLazy.value

    override fun onCleared() {
        super.onCleared()
    }

    companion object {

        private val TAG = "ReadMailAttachViewModel"

        /**
         * Returns a DelegatingDownloadListener that forwards to originListener; attach and
         * isDecrypt are not read in this body.
         */
        fun wrapListener(
            attach: Attach,
            isDecrypt: Boolean,
            originListener: AttachDownloadListener?
        ): AttachDownloadListener {
            return DelegatingDownloadListener(originListener)
        }

        /**
         * Passes each callback to originListener unchanged; when originListener is null, every
         * call does nothing.
         */
        private class DelegatingDownloadListener(private val originListener: AttachDownloadListener?) : AttachDownloadListener {
            override fun onBeforeSend(url: String?) {
                originListener?.onBeforeSend(url)
            }

            override fun onError(url: String?, error: Any?) {
                originListener?.onError(url, error)

            }

            override fun onProgress(url: String?, readLen: Long, totalBytesRead: Long) {
                originListener?.onProgress(url, readLen, totalBytesRead)
            }

            override fun onSuccess(
                url: String?,
                file: File?,
                copyPath: String?,
                isEncrpy: Boolean?
            ) {
                originListener?.onSuccess(url, file, copyPath, isEncrpy)
            }

        }
    }

    /**
     * Its run calls execute on the held task, and is the runnable that downloadBigAttachInner
     * posts to TaskExecutor.
     */
    private class CancelDownloadRunnable(
        private val task: BigAttachDownloadTask
    ) : Runnable {
        override fun run() {
            task.execute()
        }
    }
}
