/*
 * Builds the new APK from a patch. createDownloadFile gets the global config and the patch through
 * downloadPatch, then merges the patch into the bytes of the installed APK on the dispatcher. It
 * returns a DownloadFile for the merged APK, or for the patch with MERGE_ERROR when merging fails.
 */
package com.tencent.wework.launch.newupgrade.download.task

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil
import com.tencent.wework.launch.newupgrade.download.DownloadFile
import com.tencent.wework.launch.newupgrade.download.DownloadState
import com.tencent.wework.launch.newupgrade.download.FileType
import io.sigpipe.jbsdiff.Patch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.FileHasher
import unnamed.Logger3
import unnamed.ProgressListener
import java.io.File

/**
 * packageType 2: a binary diff (bsdiff) from the installed APK to the new one, applied here; the
 * merged APK must have targetPackageMd5.
 */
class GetApkFileByApkPatchTask(
    androidUpgradeInfo: Upgrade.AndroidUpgradeInfo,
    isManual: Boolean,
    isSilentDownloadMarkFail: Boolean,
    progressListener: ProgressListener?,
    dispatcher: CoroutineDispatcher
) : GetUpgradeFileBaseTask(androidUpgradeInfo, isManual, isSilentDownloadMarkFail, progressListener, dispatcher) {

    /**
     * Read fresh on each access, so it gives the network at the moment it is asked for.
     */
    override val networkType: Int get() = currentNetworkType()

    override val downloadMode: Int = 2

    /**
     * The target MD5 is required because merge checks the merged APK against it.
     */
    override suspend fun checkPrecondition() =
        !androidUpgradeInfo.patchPackageParentUrl.isNullOrEmpty() && !androidUpgradeInfo.targetPackageMd5.isNullOrEmpty()

    override suspend fun isAvailable() = networkAllows(isManual)

    override suspend fun createDownloadFile(): DownloadFile {
        val (config, patch) = downloadPatch(androidUpgradeInfo, isManual, progressListener, dispatcher)
        if (patch == null) {
            return DownloadFile(null, DownloadState.DOWNLOAD_ERROR).apply { fileType = FileType.TYPE_APK_PATCH }
        }
        // The merged APK goes in the version's folder under the merge-apk type, named after the
        // MD5 it must have.
        val merged = File(
            CloudUpgradeUtil.getVersionDirName(androidUpgradeInfo.upgradeVersion) + "/" + FileType.TYPE_MERGE_APK +
                    "/" + androidUpgradeInfo.targetPackageMd5 + ".apk"
        )
        val ok = withContext(dispatcher) { merge(patch, merged) }
        val downloadFile = if (ok) {
            DownloadFile(merged.absolutePath, DownloadState.DOWNLOAD_FINISH)
        } else {
            DownloadFile(patch.absolutePath, DownloadState.MERGE_ERROR)
        }
        return downloadFile.apply {
            fileType = if (ok) FileType.TYPE_MERGE_APK else FileType.TYPE_APK_PATCH
            // baseApkMd5 comes from the global config; baseApkVersion is the version name
            // installed at this moment.
            baseApkMd5 = config?.baseApkMd5
            baseApkVersion = CloudUpgradeUtil.getCurrentVersion()
        }
    }

    private fun merge(patch: File, merged: File): Boolean = try {
        // The whole installed APK and the whole patch are read into memory, and jbsdiff writes the
        // result through the stream.
        val base = File(WwUtil.context.applicationInfo.sourceDir).readBytes()
        merged.parentFile?.mkdirs()
        // use closes the stream before the MD5 is taken, so the hash covers the complete file.
        merged.outputStream().use { Patch.patch(base, patch.readBytes(), it) }
        if (androidUpgradeInfo.targetPackageMd5.equals(FileHasher.getFileMd5(merged), ignoreCase = true)) {
            true
        } else {
            Logger3.warn("GetApkFileByApkPatchTask", "merged apk md5 mismatch")
            // A mismatched APK is deleted, and so is one left by a failed merge, so the folder
            // holds a merged APK only when it passed the check.
            merged.delete()
            false
        }
    } catch (e: Exception) {
        Logger3.error("GetApkFileByApkPatchTask", "merge fail:", e)
        merged.delete()
        false
    }
}
