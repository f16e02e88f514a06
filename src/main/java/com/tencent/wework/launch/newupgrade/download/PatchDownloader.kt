/*
 * Wraps a callback-based DownloadAndVerifyTask in a suspending call. startDownload builds a
 * DownloadConfig from the GlobalConfig's current-patch fields and stores a new task in task,
 * replacing any earlier one. It then suspends until the task's fail or done listener resumes it
 * with a DownloadResult. stopDownload and clearDownloadData act on the most recently stored task,
 * and both return false when no download has been started yet.
 */
package com.tencent.wework.launch.newupgrade.download

import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.launch.newupgrade.download.base.DownloadAndVerifyTask
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DoneListener
import unnamed.DownloadResult
import unnamed.FailListener
import unnamed.Logger3
import unnamed.ProgressListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class PatchDownloader(val dispatcher: CoroutineDispatcher) {

    /**
     * Null until the first startDownload, then overwritten by each later one.
     */
    var task: DownloadAndVerifyTask? = null

    suspend fun clearDownloadData(): Boolean {
        val currentTask = task ?: return false
        return currentTask.clearDownloadData()
    }

    suspend fun startDownload(config: GlobalConfig,
                              isManual: Boolean,
                              progressListener: ProgressListener) =
            suspendCoroutine<DownloadResult> { continuation ->
                val downloadConfig = when {
                    // Manual downloads pass an extra 0 to DownloadConfig, while automatic ones
                    // leave that argument at its default.
                    isManual -> {
                        DownloadConfig(config.curPatchUrl, config.curPatchMd5, config.upgradeVersion, config.curPatchType, 0)
                    }
                    else -> {
                        DownloadConfig(config.curPatchUrl, config.curPatchMd5, config.upgradeVersion, config.curPatchType)
                    }
                }
                task = DownloadAndVerifyTask(downloadConfig, dispatcher)
                // Both listeners resume the same continuation through safeResume. A failure still
                // completes the call normally, with a result rather than an exception.
                task?.startDownload(progressListener)
                    ?.fail(FailCallback(continuation))
                    ?.done(DoneCallback(continuation))
            }

    suspend fun stopDownload(): Boolean {
        val currentTask = task ?: return false
        return currentTask.stopDownload()
    }

    class FailCallback(private val continuation: Continuation<DownloadResult>) : FailListener<CgiError> {
        override fun onFail(e: CgiError) {
            Logger3.warn(TAG, "startDownload fail, err:$e")
            // The error becomes a DownloadResult with a null first value, 0, and the CGI errcode,
            // so callers read the failure from the result.
            continuation.safeResume(DownloadResult(null, 0, e.errcode))
        }
    }

    class DoneCallback(private val continuation: Continuation<DownloadResult>) : DoneListener<DownloadResult> {
        override fun onDone(hd: DownloadResult) {
            continuation.safeResume(hd)
        }
    }

    companion object {
        private const val TAG = "PatchDownloader"
    }

}
