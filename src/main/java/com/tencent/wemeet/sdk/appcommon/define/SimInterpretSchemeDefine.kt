/*
 * Holds compile-time route strings for simultaneous interpretation pages. SCHEME_SIMULTANEOUS is a
 * string prefix of the other two.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * 同传设置模块
 */
object SimInterpretSchemeDefine {

    const val SCHEME_SIMULTANEOUS_TRANSLATOR_SETTING = "wemeet://page/simultaneous/setting"

    const val SCHEME_SIMULTANEOUS_CHANNEL = "wemeet://page/simultaneous_channel"

    const val SCHEME_SIMULTANEOUS = "wemeet://page/simultaneous"
}
