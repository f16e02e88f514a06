// Stand-in for the meeting SDK's native platform layer, which the build cannot have: the version is
// the package's, and no hot patch ("0") is ever applied.
package com.tencent.wemeet.sdk.wmp

import com.tencent.wemeet.sdk.app.AppGlobals

object PlatformExt {
    fun getAppVersion(): String = AppGlobals.application.let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
    }

    fun getTinkerPatchId() = "0"
}
