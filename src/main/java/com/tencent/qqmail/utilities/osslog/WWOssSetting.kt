/*
 * Declares event keys for the settings page, sender profile, business mailbox, professional
 * edition introduction, preset signature, security setup and opened API mail actions. They are
 * bare constants, so each carries only its name and its declaration-order ordinal.
 */
package com.tencent.qqmail.utilities.osslog

import unnamed.OssReportId

/**
 * One numeric id is attached to the whole enum, not to individual constants.
 */
@OssReportId(79506131)
enum class WWOssSetting {
    Setting_click,
    Setting_page_show,
    /**
     * Notification and no-reminder toggles are reported as separate open and close events.
     */
    Setting_page_notification_setopen,
    Setting_page_notification_setclose,
    Setting_page_foldermanage_click,
    Setting_page_noreminder_click,
    Setting_page_noreminder_setclose,
    Setting_page_noreminder_setopen,
    Setting_page_noreminder_mylist_click,
    Setting_page_noreminder_mylist_setclose,
    Mail_readmail_profile_click,
    Mail_profile_detail_expose,
    Mail_profile_wework_detail_click,
    Mail_profile_address_copy_click,
    Mail_profile_email_history_click,
    Mail_profile_send_email_click,

    Mail_profile_notification_click,

    //专业邮箱
    Bussinessmailbox_member_tabclick,
    Bussinessmailbox_bussiness_tabclick,

    /**
     * Each switch constant names its direction, from one mailbox kind to another.
     */
    Bussinessmailbox_to_person_switch,
    Bussinessmailbox_to_Bussinessmailbox_switch,
    person_to_Bussinessmailbox_switch,

    /**
     * Member-prefixed events parallel the unprefixed receive, read and send events below.
     */
    Bussinessmailbox_member_receivemail,
    Bussinessmailbox_member_readmail,
    Bussinessmailbox_member_sendmail,

    Bussinessmailbox_receivemail,
    Bussinessmailbox_readmail,
    Bussinessmailbox_sendmail,

    //专业版功能介绍页面
    knowaboutprofessionmail_show_app,
    knowaboutprofessionmail_click_app,
    knowaboutprofessionmail_basic_member_click_app,
    knowaboutprofessionmail_basic_manage_click_app,
    knowaboutprofessionmail_vip_member_click_app,
    knowaboutprofessionmail_vip_manage_click_app,

    signature_custom_reset, //邮箱预签名编辑页-修改预设签名点击
    signature_custom_reset_clk, //邮箱预签名编辑页-修改预设签名点击
    signature_custom_cancel, //邮箱预签名编辑页-取消修改预设签名点击

    setup_devicemanagement,
    setup_clientspecificpassword,
    setup_loginquery,
    setup_clientspecificpassword_deactivate,
    setup_clientspecificpassword_deactivate_confirmation,

    // 邮件评价卡片
    APIMail_open,
    APIMail_open_reply,
    APIMail_open_forward,
    /**
     * Schedule replies split into receive, refuse and pending events.
     */
    APIMail_open_schedule_receive,
    APIMail_open_schedule_refuse,
    APIMail_open_schedule_pending,
    APIMail_open_sharetoim,
    APIMail_open_sharetowechat
}
