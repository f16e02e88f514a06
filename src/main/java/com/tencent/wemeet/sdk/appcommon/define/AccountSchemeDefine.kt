/*
 * Holds the account and profile page addresses as compile-time string constants, each built from
 * the same scheme-and-page prefix followed by a path. Because const val values are inlined into
 * callers at compile time, any code that uses one must be rebuilt before a changed value takes
 * effect.
 */
package com.tencent.wemeet.sdk.appcommon.define

object AccountSchemeDefine {
    const val SCHEME_MODULE_ACCOUNT = "wemeet://page/account"
    /**
     * This value is a leading substring of every /profile/ address below, so only a whole-string
     * comparison tells them apart.
     */
    const val SCHEME_PROFILE = "wemeet://page/profile"
    const val SCHEME_PROFILE_AUTHENTICATION = "wemeet://page/profile/authentication"
    const val SCHEME_PROFILE_NICKNAME = "wemeet://page/profile/nickname"
    const val SCHEME_PROFILE_REBIND_WECHAT = "wemeet://page/profile/rebind_wechat"
    const val SCHEME_PROFILE_ABOUTUS = "wemeet://page/profile/aboutus" // 关于
    const val SCHEME_PROFILE_VERIFY_WECHAT_RESULT = "wemeet://page/profile/verify_wechat_result"
    const val SCHEME_PROFILE_UNBIND_WECHAT = "wemeet://page/profile/unbind_wechat"
    const val SCHEME_PAY_INFO = "wemeet://page/payinfo" // 支付信息
    const val SCHEME_UPLOAD_LOG = "wemeet://page/upload_log" //上传日志弹窗页面
    const val SCHEME_PROFILE_EMAIL = "wemeet://page/profile/email"
    const val SCHEME_PROFILE_EMAIL_AUTHENTICATION = "wemeet://page/profile/email_authentication"
    const val SCHEME_BUSINESS_CARD_LIST = "wemeet://page/profile/business_card_list"
    const val SCHEME_BUSINESS_CARD_EDIT = "wemeet://page/profile/business_card_edit"
    /**
     * Unlike its neighbours, this address and the next sit under the inmeeting path rather than
     * profile.
     */
    const val SCHEME_MEETING_BUSINESS_CARD_CHOOSE = "wemeet://page/inmeeting/business_card_choose"
    const val SCHEME_BUSINESS_CARD_DETAIL = "wemeet://page/inmeeting/business_card_detail"
    const val SCHEME_BUSINESS_CARD_SWITCH = "wemeet://page/profile/business_card_switch"
    const val SCHEME_JOIN_BUSINESS_CARD_CHOOSE = "wemeet://page/premeeting/join/business_card_choose" // 加入会议页选择名片
    const val SCHEME_SHORT_PROFILE = "wemeet://page/profile/short_profile"
}
