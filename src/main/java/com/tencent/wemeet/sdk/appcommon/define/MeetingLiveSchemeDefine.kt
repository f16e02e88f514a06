package com.tencent.wemeet.sdk.appcommon.define

/**
 * Groups live-streaming page addresses as compile-time string constants; one sits under inmeeting,
 * one under premeeting, and the rest are directly below page.
 */
object MeetingLiveSchemeDefine {

    const val SCHEME_LIVE = "wemeet://page/inmeeting/live"
    const val SCHEME_OVERSEAS_LIVE = "wemeet://page/overseas_live"
    const val SCHEME_PREMEETING_LIVE = "wemeet://page/premeeting/live"  // 预约会议界面直播页
    const val SCHEME_WATCH_LIVE = "wemeet://page/watch_live"
    const val SCHEME_MEETING_LIVE_SETTING = "wemeet://page/meeting_live_setting"  // 发起直播设置
}
