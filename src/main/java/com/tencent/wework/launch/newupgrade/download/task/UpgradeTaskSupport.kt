package com.tencent.wework.launch.newupgrade.download.task

import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.download.ConfigDownloader
import com.tencent.wework.launch.newupgrade.download.GlobalConfig
import com.tencent.wework.launch.newupgrade.download.PatchDownloader
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Logger3
import unnamed.ProgressListener
import java.io.File

/** 1 Wi-Fi or ethernet, 2 another network, 0 none. */
internal fun currentNetworkType(): Int = when {
    NetworkUtil.isWifiConnected() -> 1
    NetworkUtil.isNetworkConnected() -> 2
    else -> 0
}

/** An automatic download waits for Wi-Fi; a manual one takes any network. */
internal fun networkAllows(isManual: Boolean) =
    if (isManual) NetworkUtil.isNetworkConnected() else NetworkUtil.isWifiConnected()

/** Downloads the global config of an upgrade, then the patch that fits the installed APK. */
internal suspend fun downloadPatch(
    info: Upgrade.AndroidUpgradeInfo, isManual: Boolean, listener: ProgressListener?, dispatcher: CoroutineDispatcher
): Pair<GlobalConfig?, File?> {
    val config = ConfigDownloader(dispatcher).startDownload(info, isManual)
    if (config == null || !config.hasValidPatch()) {
        Logger3.warn("GetUpgradeFileTask", "no patch for this version, config:", config)
        return Pair(config, null)
    }
    val result = PatchDownloader(dispatcher).startDownload(config, isManual, listener ?: ProgressListener {})
    return Pair(config, result.file)
}
