package com.tencent.wemeet.sdk.appcommon.define

object SchemeDefine {
    /**
     * SCHEME_NONE is the empty string, a different value from SCHEME_FINISH_ALL, which holds the
     * word none, so a comparison against one never matches the other.
     */
    const val SCHEME_NONE = ""

    /**
     * 默认值，结束宿主所有Activity
     */
    const val SCHEME_FINISH_ALL = "none"

    /**
     * 更新activity页面
     */
    const val SCHEME_UPGRADE = "wemeet://page/upgrade_app"
    /**
     * This differs from SCHEME_UPGRADE only in its last segment, upgrade versus upgrade_app, so
     * the two are separate routes.
     */
    const val SCHEME_WEMEET_UPDATE = "wemeet://page/upgrade"

    /**
     * splashscreen
     */
    const val SCHEME_APP_LOADING = "wemeet://page/app_loading"

    /**
     * 视图预热
     */
    const val SCHEME_WARM_UP = "wemeet://warm_up"
    const val SCHEME_PREVIEW_IMAGE = "wemeet://page/preview_image"
    /**
     * The avatar preview nests one segment deeper than preview_image; the two share no path text
     * after page/.
     */
    const val SCHEME_AVATAR_PREVIEW = "wemeet://page/avatar/preview"
    const val SCHEME_LIVE_RECORD_LIST = "wemeet://page/live_record_list"
    const val SCHEME_LIVE_RECORD_PLAY = "wemeet://page/live_record_play"

    /**
     * 扫码获取
     */
    const val SCHEME_SCHEME_VIEW = "wemeet://page/scheme"

    /**
     * 预登录界面
     */
    const val SCHEME_STARTUP = "wemeet://page/startup"

    /**
     * 打开页面
     */
    const val SCHEME_PAGE = "wemeet://page/"

    /**
     * 跳转外部，外部唤醒
     */
    const val SCHEME_LAUNCH = "wemeet://launch"

    /**
     * 瘦客户端下载页面
     */
    const val SCHEME_PACKAGE_DOWNLOAD = "wemeet://page/package_download"

    /**
     * 小屏模式下呼出的菜单界面
     */
    const val SCHEME_MORE_MENU = "wemeet://page/premeeting/more_menu"

    /**
     * 引导界面
     */
    const val SCHEME_GUIDE = "wemeet://page/guide"
    /**
     * Each guide route here is a separate string, and SCHEME_GUIDE is not a prefix of either.
     */
    const val SCHEME_ACTIVITY_GUIDE = "wemeet://page/activity_guide"
    const val SCHEME_NATIVE_ACTIVITY_GUIDE = "wemeet://page/native_activity_guide"
    /**
     * The segment reads stardand_webview, and the windowed variant below extends it with
     * _support_windowed. Any literal built or matched elsewhere must use this exact text.
     */
    const val SCHEME_STANDARD_WEBVIEW = "wemeet://page/stardand_webview"
    const val SCHEME_STANDARD_SUPPORT_WINDOWED_WEBVIEW =
        "wemeet://page/stardand_support_windowed_webview"
    /**
     * These two segments are camelCase, unlike most routes here, so the exact casing has to be
     * kept.
     */
    const val SCHEME_SHOW_INVITE_WEWORK_USER = "wemeet://page/premeeting/showInviteWeworkUser"
    const val SCHEME_EDIT_INVITE_WEWORK_USER = "wemeet://page/premeeting/editInviteWeworkUser"

    /*
     搜索参会人
     */
    const val SCHEME_SEARCH_INVITE_USER = "wemeet://page/premeeting/schedule_search_invite_user"
    /**
     * Remove and add nest under an extra schedule segment, while the search route above keeps its
     * words in one flat segment.
     */
    const val SCHEME_SCHEDULE_REMOVE_INVITEE = "wemeet://page/premeeting/schedule/remove_invitee"
    const val SCHEME_SCHEDULE_ADD_INVITEE = "wemeet://page/premeeting/schedule/add_invitee"

    /*
     只能工作号搜索添加
     */
    const val SCHEME_SCHEDULE_ADD_WEWORK_INVITEE =
        "wemeet://page/premeeting/scheduleAddWeWorkInvitee"

    const val SCHEME_PREMEETING_LOADING = "wemeet://page/premeeting/loading"
    const val SCHEME_PREMEETING_TIMEZONE = "wemeet://page/premeeting/timezone"
    const val SCHEME_SHOW_PSTN_NUMBER = "wemeet://page/premeeting/show_pstn_number"

    /**
     * 会中页面
     */
    const val SCHEME_INMEETING = "wemeet://page/inmeeting"
    /**
     * The text of SCHEME_INMEETING is a prefix of this and of many other inmeeting routes, so a
     * startsWith test on it matches them all.
     */
    const val SCHEME_PREFERENCESETTING = "wemeet://page/inmeeting/preferencesetting"

    /**
     * chat私有群公告
     */
    const val SCHEME_CHAT_GROUP_NOTICE = "wemeet://page/chat_group_notice"

    /**
     * chat h5
     */
    const val SCHEME_NO_STATEFUL_WEB_VIEW = "wemeet://page/nostateful/webview"

    const val SCHEME_SHARE_TO_MRA = "wemeet://page/share_to_mra"

    const val SCHEME_PAY_WEBVIEW = "wemeet://page/pay/webview"

    const val SCHEME_HOME = "wemeet://page/home"
    const val SCHEME_SSO_LOGIN_WEB = "wemeet://page/sso_login_web"
    /**
     * Like SCHEME_LAUNCH and SCHEME_NAVIGATION, this route has no page segment, so a prefix test
     * on SCHEME_PAGE does not match it.
     */
    const val SCHEME_BROWSER = "wemeet://browser"

    /**
     * 使用 WORKWEB 打开h5页面
     */
    const val SCHEME_WEBVIEW = "wemeet://page/webview"

    /**
     * 使用 工作号WORKWEB 打开h5页面
     */
    const val SCHEME_WEWORK_WEBVIEW = "wemeet://page/wework_webview"

    const val SCHEME_REALTIME_CAPTION_WEBVIEW = "wemeet://page/realtime_caption_webview"

    const val SCHEME_PSTN_CONTACT = "wemeet://page/pstn_contact"

    const val SCHEME_APPLY_PERMISSION_LIST = "wemeet://page/apply_permission_list"
    const val SCHEME_FEEDBACK_MEETING_EXPERIENCE = "wemeet://page/feedback_meeting_experience"
    const val SCHEME_REPORT_VIOLATION = "wemeet://page/report_violation"
    const val SCHEME_MESSAGE_CENTER = "wemeet://page/profile/message_center"
    const val SCHEME_PRIVATE_MEETING_WECHAT_INVITE = "wemeet2://page/invite/wechat"
    const val SCHEME_COUPON_SHARE = "wemeet2://page/share/coupon"
    const val SCHEME_PRACTICE_CENTER = "wemeet://page/profile/practice_center"
    const val SCHEME_PROFILE_SETTING = "wemeet://page/profile/setting"
    const val SCHEME_PROFILE_UPGRADE_VIP = "wemeet://page/profile/upgrade_vip"

    // 导航页，打开后会回到导航页
    const val SCHEME_NAVIGATION = "wemeet://navigation"

    const val SCHEME_TRAY = "wemeet://page/tray"
    /**
     * SCHEME_TRAY is a string prefix of this value, so a plain startsWith check on SCHEME_TRAY
     * also accepts the tray menu.
     */
    const val SCHEME_TRAY_MENU = "wemeet://page/tray_menu"

    const val SCHEME_MAIN = "wemeet://page/main"
    const val SCHEME_APPLICATION = "wemeet://page/application"

    const val SCHEME_MY_CARD_LIST_WEBVIEW = "wemeet://page/my_card_list_webview"
    const val SCHEME_SCHEDULE_CARD_LIST = "wemeet://page/capacity_card_list"

    const val SCHEME_HOME_PAGE_MORE = "wemeet://page/home_page_more"
    const val SCHEME_EXTERNAL_LINK = "wemeet://page/external_link"

    /**
     * SCHEME_LOADING, SCHEME_APP_LOADING and SCHEME_PREMEETING_LOADING are three distinct strings.
     */
    const val SCHEME_LOADING = "wemeet://page/loading"

    const val SCHEME_LOGSHARE = "wemeet://page/logshare"

    const val SCHEME_ABOUTS = "wemeet://page/abouts"

    const val SCHEME_DEBUGSETTINGS = "wemeet://page/debugsettings"

    const val SCHEME_STATECODE = "wemeet://page/statecode"


    /**
     * The filepath route sits outside the page segment.
     */
    const val SCHEME_FILEPATH = "wemeet://filepath"

    /**
     * This nests under the text of SCHEME_HOME, which is therefore its prefix.
     */
    const val SCHEME_NETWORK_BREAKUP_TIPS = "wemeet://page/home/networkbreakuptips"
    const val SCHEME_MEMBERS_MENU = "wemeet://page/inmeeting/members_menu"
    const val SCHEME_LEAVE_MENU = "wemeet://page/inmeeting/leave_menu"

    // JS 调用端上能力唤醒微信小程序人脸识别
    const val SCHEME_TO_MINI_PROGRAM_FACE_RECOGNITION =
        "wemeet://mini_program_face_recognition"

    /**
     * The segment reads databaseOperaion, and matching uses that exact text.
     */
    const val SCHEME_DATABASEOPERATION = "wemeet://page/databaseOperaion"

    // 外部认证二期
    const val SCHEME_EXTERNAL_AUTH = "wemeet://page/external_auth_v2"

    /**
     * This uses an action segment and SCHEME_AUTH_SSO an auth segment, rather than page.
     */
    const val SCHEME_ACTION_THIRD_AUTH = "wemeet://action/third_auth"

    const val SCHEME_MEETING_PSTNGUIDE = "wemeet://page/inmeeting/pstnguide"

    const val SCHEME_SEARCHPERSON = "wemeet://page/searchperson"

    const val SCHEME_PAGE_FACE_BEAUTY = "wemeet://page/facebeauty"

    const val SCHEME_AUDIO_SELECT = "wemeet://page/inmeeting/audio_select"

    const val SCHEME_AUTHORITY_PERMISSION = "wemeet://page/inmeeting/authoritypermission"

    const val SCHEME_CALLING = "wemeet://page/calling"

    const val SCHEME_AUTH_SSO = "wemeet://auth/sso"

    const val SCHEME_DEVICE = "wemeet://page/inmeeting/device"

    const val SCHEME_VOICE_ACTIVATED = "wemeet://page/inmeeting/voice_activated/main"

    /**
     * The main and unfold routes share the voice_activated parent segment.
     */
    const val SCHEME_UNFOLD_VOICE_ACTIVATED_WND =
        "wemeet://page/inmeeting/voice_activated/unfold"

    const val SCHEME_SHARE_QRCODE = "wemeet://page/inmeeting/share_qrcode"

    const val SCHEME_NXUI_HOST = "wemeet://page/nxui/host"

    const val SCHEME_PRIVATE_MAIN = "wemeet://page/private_main"

    /*
        最小视图承载活动引导
    */
    const val SCHEME_DESKTOP_TIPS = "wemeet://page/premeeting/desktop_tips"

    /**
     * 日程身份校验
     */
    const val SCHEME_IDENTITY_VERIFICATION = "wemeet://page/premeeting/identity_verification"

    /**
     * 来电提醒发起入会
     */
    const val SCHEME_JOIN_FROM_NOTIFICATION = "wemeet://page/premeeting/join_from_notification"

    const val SCHEME_WAITINGRROM = "wemeet://page/inmeeting/waitingroom"

    // 验证码页
    const val SCHEME_CAPTCHA = "wemeet://page/captcha"

    // 绑定微信
    const val SCHEME_BIND_WECHAT = "wemeet://page/profile/bind_wechat"

    const val SCHEME_RECORD_STORAGE = "wemeet://page/record_storage"

    /**
     * 测试版本的路径
     */
    const val SCHEME_TEST_FLIGHT = "wemeet://page/test_flight"

    /**
     * 目录选择
     */
    const val SCHEME_SELECT = "wemeet://page/select"

    /**
     * AI总结召回
     */
    const val SCHEME_POSTMEETING_SUMMARY = "wemeet://page/post_meeting_summary"

    /**
     * 会后页面
     */
    const val SCHEME_AFTER_MEETING_AWARD = "wemeet://page/after_meeting_award"
    const val SCHEME_AFTER_MEETING_PICTURE = "wemeet://page/after_meeting_picture"
    /**
     * This value differs from SCHEME_POSTMEETING_SUMMARY, which uses post_meeting_summary rather
     * than after_meeting_summary.
     */
    const val SCHEME_AFTER_MEETING_SUMMARY = "wemeet://page/after_meeting_summary"
    const val SCHEME_AFTER_MEETING_THREE_ITEM = "wemeet://page/after_meeting_three_item"

    /**
     * 会议纪要/精彩瞬间
     */
    const val SCHEME_MEETING_REPORT = "wemeet://page/history/meeting_report"

    /**
     * ai纪要设置页面
     */
    const val SCHEME_SETTING_AI = "wemeet://page/inmeeting/setting/ai"

    /**
     * 会议信息页
     */
    const val SCHEME_MEETING_SUBJECT_DETAIL = "wemeet://page/meeting_subject_detail"
}
