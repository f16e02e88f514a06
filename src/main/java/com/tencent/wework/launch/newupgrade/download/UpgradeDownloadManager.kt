/*
 * Picks which upgrade-file task to build for an AndroidUpgradeInfo, running on the IO dispatcher.
 * A silent-download failure mark forces the full-URL task. Otherwise packageType selects the
 * APK-patch, full-URL or Tinker patch task, and any other value is logged and yields null. Every
 * created task receives the same IO dispatcher, and the task is returned without any further call
 * on it.
 */
package com.tencent.wework.launch.newupgrade.download

import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.download.task.GetApkFileByApkPatchTask
import com.tencent.wework.launch.newupgrade.download.task.GetApkFileByFullUrlTask
import com.tencent.wework.launch.newupgrade.download.task.GetTinkerPatchTask
import com.tencent.wework.launch.newupgrade.download.task.GetUpgradeFileBaseTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger3
import unnamed.ProgressListener

object UpgradeDownloadManager {
    private const val TAG = "UpgradeDownloadManager"

    /**
     * Used both for the withContext switch and as the dispatcher handed to every task created
     * here.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * 获得下载任务
     * @return [GetUpgradeFileBaseTask] or null
     */
    suspend fun getDownloadTask(androidUpgradeInfo: Upgrade.AndroidUpgradeInfo,
                                isManual: Boolean,
                                isSilentDownloadMarkFail: Boolean,
                                progressListener: ProgressListener): GetUpgradeFileBaseTask? =
            withContext(ioDispatcher) {
                when {
                    // This check comes first, so the mark overrides packageType. Even with
                    // packageType 2, it returns GetApkFileByFullUrlTask with true as the third
                    // argument, where the ordinary full-URL branch passes false.
                    isSilentDownloadMarkFail -> {
                        Logger3.warn(TAG, "startDownload isSilentDownloadMarkFail, 直接下载完整包")
                        GetApkFileByFullUrlTask(androidUpgradeInfo, isManual, true, progressListener, ioDispatcher)
                    }
                    else -> {
                        // 2 gives the APK-patch task, 0 the full-URL task and 3 the Tinker task,
                        // which takes no isManual flag. A value such as 1 reaches the else branch.
                        when (androidUpgradeInfo.packageType) {
                            2 -> {
                                GetApkFileByApkPatchTask(androidUpgradeInfo, isManual, false, progressListener, ioDispatcher)
                            }
                            0 -> {
                                GetApkFileByFullUrlTask(androidUpgradeInfo, isManual, false, progressListener, ioDispatcher)
                            }
                            3 -> {
                                GetTinkerPatchTask(androidUpgradeInfo, progressListener, ioDispatcher)
                            }
                            else -> {
                                // The null result tells the caller that no download task exists
                                // for this package type.
                                Logger3.error(TAG, "startDownload upgradeType=${androidUpgradeInfo.packageType}, not valid")
                                null
                            }
                        }
                    }
                }
            }
}
