/*
 * Wraps a callback-driven download-and-verify task in suspend functions so a caller can await an
 * APK download as a single DownloadResult. startDownload builds a DownloadConfig from the upgrade
 * info's full package URL, target package MD5 and upgrade version with the APK file type. It
 * stores the new task in a field and suspends until the task's fail or done listener resumes the
 * caller. clearDownloadData and stopDownload act on the most recently started task and return
 * false when no task has been started yet.
 */
package com.tencent.wework.launch.newupgrade.download

import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.download.base.DownloadAndVerifyTask
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DownloadResult
import unnamed.Logger3
import unnamed.OnDoneListener
import unnamed.OnFailListener
import unnamed.ProgressListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ApkDownloader(private val dispatcher: CoroutineDispatcher) {
    companion object

    /**
     * Each startDownload call replaces this task, so stop and clear reach only the latest one.
     */
    private var downloadTask: DownloadAndVerifyTask? = null

    suspend fun clearDownloadData(): Boolean {
        return downloadTask?.clearDownloadData() ?: false
    }

    suspend fun startDownload(androidUpgradeInfo: Upgrade.AndroidUpgradeInfo, progressListener: ProgressListener): DownloadResult {
       return suspendCoroutine { continuation ->
            val taskConfig = DownloadConfig(androidUpgradeInfo.fullPackageUrl, androidUpgradeInfo.targetPackageMd5, androidUpgradeInfo.upgradeVersion, FileType.TYPE_APK)
            val task = DownloadAndVerifyTask(taskConfig, dispatcher)
            downloadTask = task
            // Listeners are attached after start. Whichever one fires resumes the suspended
            // caller, turning the callbacks into the suspend function's return value.
            task?.start(progressListener)
                ?.fail(FailCallback<Any?>(continuation))
                ?.done(DoneCallback<Any?>(continuation))
        }
    }

    suspend fun stopDownload(): Boolean {
        return downloadTask?.stopDownload() ?: false
    }

    class FailCallback<F> (private val continuation: Continuation<DownloadResult>): OnFailListener {
        fun reportFailure(error: CgiError?) {
            Logger3.log("ApkDownloader", "startDownload fail, err:$error")
            // The failure result carries a null first argument, zero and the CgiError's errcode,
            // so callers read the error code from the result rather than catching an exception.
            safeResume(continuation, DownloadResult(null, 0, error!!.errcode))
        }

        override fun onFail(result: Any?) {
            // The untyped listener result is cast to CgiError? before it is reported.
            reportFailure(result as CgiError?)
        }
    }

    class DoneCallback<D> (private val continuation: Continuation<DownloadResult>): OnDoneListener {
        fun reportDone(result: DownloadResult?) {
            safeResume(continuation, result)
        }

        override fun onDone(result: Any?) {
            // The untyped listener result is cast to DownloadResult? and handed straight back to
            // the caller.
            reportDone(result as DownloadResult?)
        }
    }
}
