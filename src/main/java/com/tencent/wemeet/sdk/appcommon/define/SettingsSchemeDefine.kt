/*
 * Holds compile-time route strings for settings, calendar sync, quality monitoring, language and
 * network detection pages. They are inlined const values with no state.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * 设置模块
 */
object SettingsSchemeDefine {
    /**
     * This value is a prefix of the setting_for_mobile route and of the setting/chat route below.
     */
    const val SCHEME_MEETING_SETTING = "wemeet://page/inmeeting/setting"
    const val SCHEME_MEETING_SETTING_FOR_MOBILE = "wemeet://page/inmeeting/setting_for_mobile"
    /**
     * This value is a prefix of the setting_sync_calendar and setting_activity_alert routes, so a
     * startsWith check on it also matches them.
     */
    const val SCHEME_SETTING = "wemeet://page/setting"
    const val SCHEME_VOCAL_ENHANCEMENT_PERMISSION =
        "wemeet://page/vocal_enhancement_permission"
    const val SCHEME_CALENDAR_SETTING_GUIDE = "wemeet://page/calendar_setting_guide" // 日历同步引导
    const val SCHEME_SETTING_SYNC_CALENDAR = "wemeet://page/setting_sync_calendar" // 日历同步开关
    const val SCHEME_SETTING_ACTIVITY_ALERT = "wemeet://page/setting_activity_alert" // 日历提醒开关
    const val SCHEME_MEETING_CHAT_METTING = "wemeet://page/inmeeting/setting/chat"
    const val SCHEME_QUALITY_MONITOR_CHART = "wemeet://page/quality_monitor/chart"
    const val SCHEME_QUALITY_MONITOR_DETECTOR = "wemeet://page/quality_monitor/network_detector"

    const val SCHEME_LANGUAGE_SELECT = "wemeet://page/language_select"


    const val SCHEME_NETWORKDETECT_INFO = "wemeet://page/network_detect"

    /*
    * 个人会议设置
    * */
    const val SCHEME_PERSONAL_MEETING_SETTING = "wemeet://page/personal_meeting_setting"
}
