/*
 * Gathers login, registration and verification page addresses as compile-time string constants,
 * all starting with the same scheme-and-page prefix. Not every path sits under login: several are
 * under common, profile, register or join, or directly below page. As const val values they are
 * copied into calling code at compile time, so an edit takes effect only after the callers are
 * rebuilt.
 */
package com.tencent.wemeet.sdk.appcommon.define

object LoginSchemeDefine {
    /**
     * A leading substring of every login/ address below, so only a whole-string comparison
     * separates them.
     */
    const val SCHEME_LOGIN = "wemeet://page/login"
    const val SCHEME_REGISTER = "wemeet://page/register"
    const val SCHEME_REGISTRATION_COMPLIANCE = "wemeet://page/registration_compliance" //会议协议
    const val SCHEME_PASSWORD_LOGIN = "wemeet://page/login/password_login"
    const val SCHEME_QRSCAN_LOGIN = "wemeet://page/login/qrscan_login"
    const val SCHEME_SMS_CODE_LOGIN = "wemeet://page/login/sms_code_login"
    const val SCHEME_SWITCH_LOGIN = "wemeet://page/login/switch_login"
    const val SCHEME_SELECT_LOGIN = "wemeet://page/login/select_account"
    const val SCHEME_EMAIL_LOGIN = "wemeet://page/login/email_login"
    /**
     * The three check addresses share the common path and differ only in their final segment.
     */
    const val SCHEME_CHECK_PHONE_NUMBER = "wemeet://page/common/check_phone_number"
    const val SCHEME_CHECK_SMS_CODE = "wemeet://page/common/check_sms_code"
    const val SCHEME_CHECK_EMAIL_CODE = "wemeet://page/common/check_email_code" // 验证邮箱验证码输入页面
    const val SCHEME_LOGIN_INIT = "wemeet://page/login/init"
    const val SCHEME_REGISTER_SET_PASSWORD = "wemeet://page/register/set_password"
    const val SCHEME_LOGIN_EMAIL_AUTHENTICATION = "wemeet://page/login/email_authentication"
    /**
     * This constant is kept in the login group even though its path is under profile, not login.
     */
    const val SCHEME_RESET_PASSWORD = "wemeet://page/profile/reset_password"
    const val SCHEME_LOGIN_TYPES = "wemeet://page/login_types"
    const val SCHEME_SSO_LOGIN = "wemeet://page/sso_login"
    const val SCHEME_SSO_INPUT_DOMAIN = "wemeet://page/sso_input_domain"
    const val SCHEME_SSO_INPUT_EMAIL = "wemeet://page/sso_input_email" // 拉起SSO手动输入邮箱
    const val SCHEME_EMAIL_REGISTER = "wemeet://page/email_register" // 拉起邮箱注册
    const val SCHEME_CONFIRM_WECHAT_BINDING = "wemeet://page/profile/confirm_wechat_binding"
    const val SCHEME_GUEST_CHECK_PHONE = "wemeet://page/join/guest_check_phone" // 受邀小程序验证
    const val SCHEME_BIND_PHONE = "wemeet://page/bind_phone" // 绑定手机号页面
    const val SCHEME_WEB_SHARE_MEETING = "wemeet://page/web_share_meeting"
    const val SCHEME_SHARE_WEB_DOC_AUTHORIZE = "wemeet://page/share_web_doc_authorize"

}
