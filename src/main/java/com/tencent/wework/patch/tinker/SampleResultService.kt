package com.tencent.wework.patch.tinker

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.tinker.lib.service.DefaultTinkerResultService
import com.tencent.tinker.lib.service.PatchResult
import unnamed.AppLogger

/**
 * Receives the result of a patch install and announces its end: the local broadcast
 * patch_install_end (the patch daemon leaves foreground and stops) and the app-wide
 * com.tencent.wework.PATCH_INSTALL_END.
 */
open class SampleResultService : DefaultTinkerResultService() {

    open fun handlePatchResult(result: PatchResult?) {
        AppLogger.log(4, "SampleResultService", "patch result, success: " + result?.isSuccess)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("patch_install_end"))
        sendBroadcast(Intent("com.tencent.wework.PATCH_INSTALL_END").setPackage(packageName))
    }
}
