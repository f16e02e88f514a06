// Stand-in for the meeting SDK's build record (branch, commit, CI ids), which the build cannot
// have: every property is empty.
package com.tencent.wemeet.sdk.wmp

import android.content.Context

object BuildInfo {
    fun getBuildProp(context: Context, key: String) = ""
}
