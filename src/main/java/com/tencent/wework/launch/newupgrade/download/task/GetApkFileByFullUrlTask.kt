/*
 * Downloads the complete new APK. createDownloadFile hands the upgrade info to ApkDownloader on
 * the dispatcher and turns its result into a DownloadFile of the APK type.
 */
package com.tencent.wework.launch.newupgrade.download.task

import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.download.ApkDownloader
import com.tencent.wework.launch.newupgrade.download.DownloadFile
import com.tencent.wework.launch.newupgrade.download.DownloadState
import com.tencent.wework.launch.newupgrade.download.FileType
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ProgressListener

/** packageType 0: the whole new APK from fullPackageUrl. */
class GetApkFileByFullUrlTask(
    androidUpgradeInfo: Upgrade.AndroidUpgradeInfo,
    isManual: Boolean,
    isSilentDownloadMarkFail: Boolean,
    progressListener: ProgressListener?,
    dispatcher: CoroutineDispatcher
) : GetUpgradeFileBaseTask(androidUpgradeInfo, isManual, isSilentDownloadMarkFail, progressListener, dispatcher) {

    override val networkType: Int get() = currentNetworkType()

    override val downloadMode: Int = 0

    /**
     * Both the URL and the target MD5 must be present before the task counts as usable.
     */
    override suspend fun checkPrecondition() =
        !androidUpgradeInfo.fullPackageUrl.isNullOrEmpty() && !androidUpgradeInfo.targetPackageMd5.isNullOrEmpty()

    /**
     * A manual upgrade may use any connection, while an automatic one waits for Wi-Fi.
     */
    override suspend fun isAvailable() = networkAllows(isManual)

    override suspend fun createDownloadFile(): DownloadFile {
        // An empty listener is passed when none was given, so ApkDownloader always receives one.
        val result = ApkDownloader(dispatcher).startDownload(androidUpgradeInfo, progressListener ?: ProgressListener {})
        val file = result.file
        // When ApkDownloader returns no file, the result is DOWNLOAD_ERROR with a null path.
        return DownloadFile(file?.absolutePath, if (file != null) DownloadState.DOWNLOAD_FINISH else DownloadState.DOWNLOAD_ERROR)
            .apply { fileType = FileType.TYPE_APK }
    }
}
