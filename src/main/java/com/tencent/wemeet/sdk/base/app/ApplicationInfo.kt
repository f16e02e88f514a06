/*
 * Builds the app version string shown to users, appending the patch id in parentheses only when
 * one is set.
 */
package com.tencent.wemeet.sdk.base.app

import com.tencent.wemeet.sdk.wmp.PlatformExt

object ApplicationInfo {
    val fullAppVersion: String
        get() {
            val patchId = PlatformExt.getTinkerPatchId()
            val appVersion = PlatformExt.getAppVersion()
            // An empty or "0" patch id adds nothing, so "3.1" stays "3.1"; patch "12" gives
            // "3.1(12)".
            val shortVersion =
                if (patchId.isEmpty() || "0" == patchId) "" else "($patchId)"
            return appVersion + shortVersion
        }
}
