/*
 * Fetches a Tinker patch for the installed APK through downloadPatch and returns it unmerged as a
 * DownloadFile. The task is built with isManual and isSilentDownloadMarkFail both false.
 */
package com.tencent.wework.launch.newupgrade.download.task

import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil
import com.tencent.wework.launch.newupgrade.download.DownloadFile
import com.tencent.wework.launch.newupgrade.download.DownloadState
import com.tencent.wework.launch.newupgrade.download.FileType
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ProgressListener

/** packageType 3: a Tinker patch for the installed APK. */
class GetTinkerPatchTask(
    androidUpgradeInfo: Upgrade.AndroidUpgradeInfo,
    progressListener: ProgressListener?,
    dispatcher: CoroutineDispatcher
) : GetUpgradeFileBaseTask(androidUpgradeInfo, false, false, progressListener, dispatcher) {

    override val networkType: Int get() = currentNetworkType()

    override val downloadMode: Int = 3

    /**
     * Only the patch location is needed; nothing is merged here, so no target MD5 is checked.
     */
    override suspend fun checkPrecondition() = !androidUpgradeInfo.patchPackageParentUrl.isNullOrEmpty()

    /**
     * Always uses the automatic rule, so the task runs on Wi-Fi only.
     */
    override suspend fun isAvailable() = networkAllows(false)

    override suspend fun createDownloadFile(): DownloadFile {
        val (config, patch) = downloadPatch(androidUpgradeInfo, false, progressListener, dispatcher)
        val state = if (patch != null) DownloadState.DOWNLOAD_FINISH else DownloadState.DOWNLOAD_ERROR
        return DownloadFile(patch?.absolutePath, state).apply {
            fileType = FileType.TYPE_TINKER_PATCH
            // The base MD5 from the global config and the installed version name record which APK
            // the patch was fetched against.
            baseApkMd5 = config?.baseApkMd5
            baseApkVersion = CloudUpgradeUtil.getCurrentVersion()
        }
    }
}
