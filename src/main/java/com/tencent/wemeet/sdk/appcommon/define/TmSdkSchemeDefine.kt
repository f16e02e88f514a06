/*
 * Holds compile-time route strings for the tm_sdk page, quick join and quick meeting tips.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * tm sdk
 */
object TmSdkSchemeDefine {

    const val SCHEME_TM_SDK = "wemeet://page/tm_sdk"

    const val SCHEME_QUICK_JOIN = "wemeet://page/premeeting/quick_join"

    const val SCHEME_QUICK_MEETING_TIPS = "wemeet://page/tips/quick_meeting_tips"
}
