/*
 * An abstract base for fetching an upgrade package, where subclasses supply the network type,
 * download mode, checks and the DownloadFile itself. startProcess marks the task DOWNLOADING and
 * asks the subclass to build the file. It then tags the file with the package type and version,
 * hashes it on the dispatcher and copies the file's own state into state before reporting.
 * reportDownloadData fills the file's report data from the constructor flags, subclass values and
 * state, adds size, elapsed time and attempt count, and sends it under a fixed id.
 */
package com.tencent.wework.launch.newupgrade.download.task

import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.download.DownloadFile
import com.tencent.wework.launch.newupgrade.download.DownloadState
import com.tencent.wework.statistics.SS
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Logger3
import unnamed.ProgressListener
import unnamed.FileHasher

/**
 * 升级文件下载任务基类，子类实现自身逻辑
 */
abstract class GetUpgradeFileBaseTask(
    val androidUpgradeInfo: Upgrade.AndroidUpgradeInfo,
    val isManual: Boolean,
    private val isSilentDownloadMarkFail: Boolean,
    val progressListener: ProgressListener?,
    val dispatcher: CoroutineDispatcher
) {

    companion object {

        private const val TAG = "GetUpgradeFileBaseTask"
        // 下载任务的状态码
        private const val DOWNLOAD_STATE_CODE_NORMAL = 0
        /**
         * Values sent as stateCode in the report; stateToCode chooses among them.
         */
        private const val DOWNLOAD_STATE_CODE_SUCCESS = 1
        private const val DOWNLOAD_STATE_CODE_FAILED = 2
        // 合成包失败
        private const val DOWNLOAD_STATE_CODE_MERGE_FAILED = 3

    }

    /**
     * Begins as DOWNLOAD_NONE; only startProcess writes it, first to DOWNLOADING, then to whatever
     * state the created file carries.
     */
    var state: DownloadState = DownloadState.DOWNLOAD_NONE
        private set

    /**
     * 网络状态
     */
    abstract val networkType: Int

    /**
     * 前置条件检查
     */
    abstract suspend fun checkPrecondition(): Boolean

    /**
     * 当前状态是否可以下载
     */
    abstract suspend fun isAvailable(): Boolean

    /**
     * 下载模式
     */
    abstract val downloadMode: Int

    /**
     * 创建对应的包
     */
    abstract suspend fun createDownloadFile(): DownloadFile

    /**
     * 下载记录上报
     */
    suspend fun reportDownloadData(
        downloadFile: DownloadFile,
        firstDownloadTime: Long,
        downloadTaskTimes: Int
    ) {
        downloadFile.reportData.apply {
            upgradeVersion = androidUpgradeInfo.upgradeVersion.toString().toByteArray()
            // Booleans go out as 1 or 0, so a manual check gives manual = 1.
            this.manual = if (this@GetUpgradeFileBaseTask.isManual) {
                1
            } else {
                0
            }
            this.silentDownloadMarkFail = if (this@GetUpgradeFileBaseTask.isSilentDownloadMarkFail) {
                1
            } else {
                0
            }
            networkType = this@GetUpgradeFileBaseTask.networkType
            // Uses state at the moment of the call, so a report made while still DOWNLOADING sends
            // code 0.
            stateCode = stateToCode(this@GetUpgradeFileBaseTask.state)
            downloadMode = this@GetUpgradeFileBaseTask.downloadMode
        }
        // The file size is read on the dispatcher rather than the caller's context.
        withContext(dispatcher) {
            downloadFile.reportData.apply {
                fileSize = FileUtil.getFileSize(downloadFile.filePath)
            }
        }
        // Measured from the first attempt, not this one: a first attempt at 1000 ms and a report
        // at 4000 ms gives 3000.
        downloadFile.reportData.costTime = System.currentTimeMillis() - firstDownloadTime
        downloadFile.reportData.retryTimes = downloadTaskTimes
        Logger3.i(TAG, "reportDownloadData reportData=${downloadFile.reportData}")
        // 上报下载数据
        SS.reportProto(
            80003040,
            downloadFile.reportData
        )
    }

    fun stateToCode(downloadState: DownloadState): Int {
        // Any other state, DOWNLOADING or DOWNLOAD_NONE included, falls to the normal code 0.
        return when(downloadState) {
            DownloadState.DOWNLOAD_FINISH -> {
                DOWNLOAD_STATE_CODE_SUCCESS
            }
            DownloadState.DOWNLOAD_ERROR -> {
                DOWNLOAD_STATE_CODE_FAILED
            }
            DownloadState.MERGE_ERROR -> {
                DOWNLOAD_STATE_CODE_MERGE_FAILED
            }
            else -> {
                DOWNLOAD_STATE_CODE_NORMAL
            }
        }
    }

    /**
     * 开启下载任务
     */
    suspend fun startProcess(firstDownloadTime: Long, downloadTaskTimes: Int): DownloadFile {
        state = DownloadState.DOWNLOADING
        val downloadFile = createDownloadFile()
        downloadFile.type = androidUpgradeInfo.packageType
        downloadFile.upgradeVersion = androidUpgradeInfo.upgradeVersion
        withContext(dispatcher) {
            // A null filePath skips hashing and leaves fileMd5 null.
            downloadFile.fileMd5 = downloadFile.filePath?.run {
                FileHasher.getFileMd5(File(this))
            }
        }
        // 获取当前状态更新上报数据
        state = downloadFile.downloadState
        reportDownloadData(downloadFile, firstDownloadTime, downloadTaskTimes)
        return downloadFile
    }

}
