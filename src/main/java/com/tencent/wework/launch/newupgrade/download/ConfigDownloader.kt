/*
 * Downloads the global config JSON for a cloud upgrade and turns it into a GlobalConfig for the
 * caller. startDownload wraps the promise callbacks of DownloadAndVerifyTask in a suspending call.
 * A failure resumes it with null. A success moves to the main thread, and the parsing then runs on
 * the injected dispatcher. The latest task is kept in downloadTask so that stopDownload and
 * clearDownloadData act on it. Remote paths follow parentUrl/typeName/version_md5.
 */
package com.tencent.wework.launch.newupgrade.download

import com.google.common.base.Joiner
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.wework.common.utils.resumeSafely
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.model.pb.Upgrade.AndroidUpgradeInfo
import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil
import com.tencent.wework.launch.newupgrade.download.base.DownloadAndVerifyTask
import com.tencent.weworklocal.foundation.logic.GlobalScopeForLocal
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jdeferred.FailCallback
import unnamed.DownloadResult
import unnamed.Logger

internal class ConfigDownloader(private val dispatcher: CoroutineDispatcher) {
    /**
     * Holds only the most recently started task and stays null until startDownload runs, so stop
     * and clear return false before that.
     */
    private var downloadTask: DownloadAndVerifyTask? = null

    /**
     * The config is requested with an empty md5, which DownloadConfig accepts only for
     * TYPE_CONFIG. A manual check gets maxRetryCount 0 and an automatic one gets 1.
     */
    suspend fun startDownload(androidUpgradeInfo: AndroidUpgradeInfo, isManual: Boolean): GlobalConfig? =
        suspendCoroutine { cont ->
            val task = DownloadAndVerifyTask(
                DownloadConfig(
                    getGlobalConfigPath(androidUpgradeInfo),
                    "",
                    androidUpgradeInfo.upgradeVersion,
                    FileType.TYPE_CONFIG,
                    if (isManual) 0 else 1
                ), dispatcher
            )

            // The task is assigned before start so that a stop or clear issued mid-download
            // reaches this task.
            downloadTask = task

            // On success the result is cast to DownloadResult, and parsing is launched on Main.
            task.start(null)?.fail(DownloadFailCallback(cont))?.done { result ->
                GlobalScopeForLocal.launch(Dispatchers.Main) {
                    Logger.i(TAG, "startDownload suc, file:${(result as DownloadResult).file?.absolutePath}")

                    // 解析配置
                    cont.resumeSafely(parseDownloadConfig(result.file, androidUpgradeInfo))
                }
            }
        }

    suspend fun stopDownload(): Boolean {
        return downloadTask?.stop() ?: false
    }

    suspend fun clearDownloadData(): Boolean {
        return downloadTask?.clearDownloadFiles() ?: false
    }

    /**
     * Adapts the task's fail callback: it logs the CgiError and ends startDownload with null
     * rather than an exception.
     */
    private class DownloadFailCallback(private val cont: Continuation<GlobalConfig?>) : FailCallback<Any> {
        override fun onFail(result: Any?) {
            handleFail(result as CgiError)
        }

        private fun handleFail(error: CgiError) {
            Logger.i(TAG, "startDownload fail, err:$error")

            cont.resumeSafely(null)
        }
    }

    /**
     * For example, parent P, type 2, version 100 and md5 M give
     * P/apk_patch/100_M/global_config.json.
     */
    private fun getGlobalConfigPath(cloudUpgradeInfo: AndroidUpgradeInfo): String {
        return "${buildPackageDir(cloudUpgradeInfo)}/global_config.json"
    }

    /**
     * Uses the same numbering as getPackageTypeName, so both must change together.
     */
    private fun getFileType(cloudUpgradeInfo: AndroidUpgradeInfo): FileType {
        return when (cloudUpgradeInfo.packageType) {
            2 -> FileType.TYPE_APK_PATCH
            3 -> FileType.TYPE_TINKER_PATCH
            else -> FileType.TYPE_UNKNOWN
        }
    }

    /**
     * An unknown type gives an empty segment, so parent P, type 1, version 100 and md5 M build
     * P//100_M.
     */
    private fun getPackageTypeName(packageType: Int): String {
        return when (packageType) {
            2 -> "apk_patch"
            3 -> "tinker_patch"
            else -> ""
        }
    }

    //包目录路径 url/类型/版本version_md5/..
    private fun buildPackageDir(cloudUpgradeInfo: AndroidUpgradeInfo): String {
        return Joiner.on("/").join(
            arrayOf(
                cloudUpgradeInfo.patchPackageParentUrl,
                getPackageTypeName(cloudUpgradeInfo.packageType),
                "${cloudUpgradeInfo.targetVersion}_${cloudUpgradeInfo.targetPackageMd5}"
            )
        )
    }

    //version存储在URL的目录
    private fun getVersionPath(
        cloudUpgradeInfo: AndroidUpgradeInfo,
        availableVersion: AvailableVersion
    ): String {
        // Version files sit beside global_config.json, as in P/apk_patch/100_M/<versionTag>.
        return "${buildPackageDir(cloudUpgradeInfo)}/${availableVersion.getVersionTag()}"
    }

    private suspend fun parseDownloadConfig(file: File?, androidUpgradeInfo: AndroidUpgradeInfo): GlobalConfig? {
        return withContext(dispatcher) {
            try {
                parseGlobalConfig(file?.readText()).apply {
                    // The patch fields are filled only when findAvailableVersion matches the
                    // running version and the locally stored tag. Otherwise the config keeps the
                    // values it was parsed or defaulted with.
                    val localVersionTag = CloudUpgradeUtil.loadLocalVersionTag()
                    val availableVersion = findAvailableVersion(
                        CloudUpgradeUtil.getCurrentVersion(),
                        localVersionTag
                    )
                    if (availableVersion != null) {
                        curPatchUrl = getVersionPath(androidUpgradeInfo, availableVersion)
                        curPatchMd5 = availableVersion.getPatchMd5()
                        curPatchType = getFileType(androidUpgradeInfo)
                        this.upgradeVersion = androidUpgradeInfo.upgradeVersion
                        this.baseApkMd5 = availableVersion.getMd5()
                    }
                    Logger.d(TAG, "parseDownloadConfig, config=$this")
                }
            } catch (e: Exception) {
                // Any exception during reading or parsing makes the whole call return null.
                Logger.e(TAG, "parseDownloadConfig err:${e.message}")
                null
            } finally {
                // The downloaded file is deleted whether parsing succeeds or fails, so a retry has
                // to download it again.
                file?.delete()
            }
        }
    }

    private fun parseGlobalConfig(configStr: String?): GlobalConfig {
        val result = try {
            Gson().fromJson(configStr, GlobalConfig::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.e(TAG, "parseGlobalConfig err", e.message)
            GlobalConfig("", "", null)
        }

        // Null or empty text makes Gson return null, so this call throws and the catch in
        // parseDownloadConfig returns null.
        result.fillDefaults()

        return result
    }

    companion object {
        private const val TAG = "ConfigDownloader"
    }
}
