/*
 * Defines a closed set of named constants with no constructor parameters, fields or methods, so
 * each value is told apart only by its identifier and its position in the list. Callers reach a
 * constant directly, through valueOf with the exact case-sensitive identifier, or by iterating
 * values(), which returns the entries in the order written here. Ordinal and the natural compareTo
 * order both come from that position, so inserting an entry anywhere but the end moves every later
 * ordinal up by one. Renaming an entry changes the string that name and toString return.
 */
package com.tencent.qqmail.utilities.osslog

/**
 * Each entry is a singleton, so entries can be compared with == or used as when branches. A when
 * expression over this type that names entries and has no else branch must list every entry, so
 * adding a constant makes such an expression stop compiling until it is handled.
 */
enum class WeWorkOssDefine {

    /**
     * Ordinal 0. The seven menu entries through Mail_menu_unread_click take ordinals 0 to 6, and
     * Mail_menu_buildfolder_click below gets 7.
     */
    Mail_menu_click,
    Mail_menu_star_click,
    Mail_menu_draft_click,
    Mail_menu_sended_click,
    Mail_menu_deleted_click,
    Mail_menu_spambox_click,
    Mail_menu_unread_click,

    Mail_menu_buildfolder_click,

    /**
     * Ordinal 8. Blank lines between entries do not count toward ordinals, so
     * Mail_frontpage_searchbar_enter is 9 and Mail_mailist_notreadtab_click is 10.
     */
    Mail_frontpage_searchbar_expose,

    Mail_frontpage_searchbar_enter,



    Mail_mailist_notreadtab_click,

    Mail_mailist_notreadtab_mail_click,


    Mail_mailist_approvetab_click,

    Mail_mailist_scheduletab_click,

    Mail_mailist_email_click,


    Mail_mailist_delete_swipe,

    Mail_mailist_readstatus_swipe,

    Mail_mailist_newmail_click,

    Mail_mailist_write_mail_click,

    Mail_mailist_notification_click,


    Mail_mailist_notification_moveout,

    /**
     * This entry and Mail_mailist_scheduletab_click above are different constants whose names
     * differ only by the tab part, so valueOf with one name never returns the other.
     */
    Mail_mailist_schedule_click,

    Mail_mailist_approve_click,

    /**
     * Unlike its neighbours, this name starts with a lowercase letter. valueOf matches case
     * exactly, so valueOf("Mute_notification_bar_disp") throws IllegalArgumentException. Its
     * ordinal is 23, counting from Mail_menu_click at 0.
     */
    mute_notification_bar_disp,



    Mail_readmail_lastemail_click,

    Mail_readmail_nextemail_click,

    Mail_readmail_calendar_expose,

    Mail_readmail_calendar_accept_click,

    Mail_readmail_calendar_tbd_click,

    Mail_readmail_calendar_decline_click,

    Mail_readmail_bottom_share_click,


    Mail_readmail_bottom_actionsheet_sharetowechat_click,


    Mail_readmail_bottom_actionsheet_sharetowechat_success,


    Mail_readmail_bottom_actionsheet_sharetochat_click,


    Mail_readmail_bottom_actionsheet_sharetochat_success,


    Mail_readmail_bottom_actionsheet_delete_click,

    Mail_readmail_bottom_actionsheet_reply_click,

    Mail_readmail_bottom_actionsheet_replyall_click,

    Mail_readmail_bottom_actionsheet_forward_click,

    /**
     * This entry and Mail_readmail_bottom_actionsheet_star_click two entries down are separate
     * constants, so a check against one does not match the other.
     */
    Mail_readmail_bottom_star_click,

    Mail_readmail_bottom_actionsheet_star_click,

    Mail_readmail_bottom_actionsheet_unstar_click,

    Mail_readmail_bottom_actionsheet_unread_click,


    Mail_conversation_unfold_click,


    Mail_readmail_show_history_expose,

    Mail_readmail_show_history_click,

    Mail_readmail_hide_history_expose,

    Mail_readmail_hide_history_click,

    /**
     * The lowercase first letter is part of the name, so valueOf("Mail_readmail_withdraw_click")
     * throws even though the neighbouring entries begin with an uppercase M.
     */
    mail_readmail_withdraw_click,

    Mail_write_individually_send,

    Mail_write_copy_click,

    Mail_write_addcontact_click,

    Mail_write_addattach_click,

    Mail_write_addpic_click,

    Mail_write_addfolder_click,

    Mail_write_addsave_click,

    Mail_write_addRTF_click,

    Mail_write_insertpic_click,

    Mail_write_addWeDocs_click,

    Mail_write_addaddress_click,

    Mail_write_style_click,

    Mail_write_format_click,

    Mail_readmail_calendar_detail_click,

    Mail_readmail_calendar_insert_mail_click,


    /**
     * The three signature_ entries are spread out by blank lines but remain consecutive by
     * ordinal, right after Mail_readmail_calendar_insert_mail_click. Moving one of them also moves
     * the ordinals of the other two.
     */
    signature_custom,


    signature_no,


    signature_wecom,

    domain_manage_pv_app,
    domain_manage_click_app,
    alias_modify_pv_app,
    alias_modify_click_app,
    alias_modify_suc_app,

    collection_no,
    collection_yes,
    collection_logout,
    collection_definite,
    collection_cancel,
    signature_wecom_clk,
    signature_wecom_pre,

    mail_initiate_group_chat,
    mail_choose_group_chat,
    mail_outside_group_chat,
    mail_no_contact_group_chat,
    mail_final_group_chat,

    mail_quick_translation_disp,
    mail_quick_translation_clk,
    mail_quick_translation_close,
    mail_normal_translation,
    mail_translation_state_disp,
    mail_translation_to_original,
    mail_translation_to_result,
    mail_translation_language,
    /**
     * The trailing underscore is part of the identifier. name returns "mail_translation_to_", and
     * valueOf("mail_translation_to") throws IllegalArgumentException.
     */
    mail_translation_to_,
    mail_translation_fail,
    mail_translation_fail_refresh,
    mail_translation_delimitation_disp,
    mail_translation_delimitation_clk,
    mail_translation_delimitation_to_normal,
    mail_normal_translation_close,


    /**
     * The string "report" is a prefix of report_only and report_addblacklist. A test such as
     * name.startsWith("report") therefore matches all three entries, and only an exact comparison
     * tells them apart.
     */
    report,


    report_only,


    report_addblacklist,


    sent_switchsentmail,


    setting_Defaultsenderaddress_show,


    Mail_write_at_contacts_add,


    Mail_write_at_contacts_delete,


    Mail_write_at_contacts_to_delete,


    Mail_write_at_profile_click,


    Mail_readmail_at_profile_click,


    Mail_readmail_at_expose,

    /**
     * The six AppMail_Search entries run in a row. Any range taken over ordinals from
     * AppMail_Search_click to AppMail_Search_click_read covers exactly these six as long as
     * nothing is inserted between them.
     */
    AppMail_Search_click,

    AppMail_Search_click_show,

    AppMail_Search_switchtosend,

    AppMail_Search_switchtoreceive,

    AppMail_Search_switchtotitle,

    AppMail_Search_click_read,

    Mail_write_doc_insert_copy_expose,

    Mail_write_doc_insert_copy_click,

    add_more_group_chat_clk,

    add_more_group_chat_done,

    group_chat_fail_from_qywx,

    Mail_write_contacts_button_click,

    DomainGift_show,

    DomainGift_close,

    DomainGift_getnow_click,

    setup_blacklist,

    remove_blacklist,

    add_blacklist,

    add_blacklist_sure,

    blacklist_number,

    mail_qr_code,


    mail_save_image,


    mail_to_landscape,

    Mail_write_schedule_send_click,

    Mail_write_schedule_send_time,

    Mail_write_schedule_send_delete,

    Mail_write_schedule_send_comfirm,

    MailCollection_MailTab_click,
    MailCollection_MailTab_read,
    MailCollection_MailTab_write,
    MailCollection_MailTab_send,

    ClientReceipt_MailTab_click,
    ClientReceipt_MailTab_read,
    ClientReceipt_MailTab_write,
    ClientReceipt_MailTab_send,
    ClientReceipt_MailTab_receive,
    ClientReceipt_MailTab_receive_success,
    ClientReceipt_MailTab_receive_fail,

    /**
     * These four entries are adjacent. EnumSet.range from the IMAP entry to the PersonalMail entry
     * covers exactly these four, and the same call would also include any entry later inserted
     * between them.
     */
    Blacklist_MailCollection_BottomUp_OldMail_IMAP,
    Blacklist_MailCollection_BottomUp_OldMail_POP,
    Blacklist_MailCollection_BottomUp_OldMail_None,
    Blacklist_MailCollection_BottomUp_OldMail_PersonalMail,

    Blacklist_MailCollection_BottomUp_IMAP_show,
    Blacklist_MailCollection_BottomUp_IMAP_click,
    Blacklist_MailCollection_BottomUp_IMAP_LicenseAgreement_show,
    Blacklist_MailCollection_BottomUp_IMAP_LicenseAgreement_agree,
    Blacklist_MailCollection_BottomUp_IMAP_LicenseAgreement_disagree,
    Blacklist_MailCollection_BottomUp_POP_show,
    Blacklist_MailCollection_BottomUp_POP_click,
    Blacklist_MailCollection_BottomUp_POP_LicenseAgreement_show,
    Blacklist_MailCollection_BottomUp_POP_LicenseAgreement_agree,
    Blacklist_MailCollection_BottomUp_POP_LicenseAgreement_disagree,

    MailCollection_MailTab_login_show,
    MailCollection_MailTab_fakefolder_login_show,
    MailCollection_MailTab_cover_login_show,
    MailCollection_MailTab_cover_login_test,
    MailCollection_MailTab_login_click,
    MailCollection_MailTab_login_colleague_show,
    MailCollection_MailTab_login_nonecolleague_show,
    MailCollection_MailTab_login_alias_show,
    MailCollection_MailTab_login_nonealias_show,
    MailCollection_MailTab_login_colleague_click,
    MailCollection_MailTab_login_nonecolleague_click,
    MailCollection_MailTab_login_alias_click,
    MailCollection_MailTab_login_nonealias_click,
    MailCollection_MailTab_login_personalmail,
    MailCollection_MailTab_login_LicenseAgreement_show,
    MailCollection_MailTab_login_LicenseAgreement_agree,
    MailCollection_MailTab_login_LicenseAgreement_disagree,
    MailCollection_MailTab_qqmail,
    MailCollection_MailTab_qqmail_click,
    MailCollection_MailTab_qqmail_login_success,
    MailCollection_MailTab_qqmail_fail,
    MailCollection_MailTab_login_time_success,
    MailCollection_MailTab_login_time_fail,
    /**
     * This entry sits among the MailCollection_MailTab_login entries. It comes after
     * MailCollection_MailTab_login_time_fail and before
     * MailCollection_MailTab_login_LicenseAgreement_shouqi, so an ordinal range over that span
     * includes it even though its prefix differs.
     */
    Mail_list_pull_refresh,
    MailCollection_MailTab_login_LicenseAgreement_shouqi,
    MailCollection_MailTab_login_check,
    MailCollection_MailTab_login_check_Known,
    MailCollection_MailTab_login_check_UnKnown,
    MailCollection_MailTab_login_check_success,
    MailCollection_MailTab_login_check_fail,


    /**
     * The ten CompleteServer entries are consecutive. Each _Known and _UnKnown pair follows its
     * parent check or change entry in the order written.
     */
    MailCollection_MailTab_CompleteServer_show,
    MailCollection_MailTab_CompleteServer_click,
    MailCollection_MailTab_CompleteServer_check,
    MailCollection_MailTab_CompleteServer_check_Known,
    MailCollection_MailTab_CompleteServer_check_UnKnown,
    MailCollection_MailTab_CompleteServer_check_success,
    MailCollection_MailTab_CompleteServer_check_fail,
    MailCollection_MailTab_CompleteServer_change,
    MailCollection_MailTab_CompleteServer_change_Known,
    MailCollection_MailTab_CompleteServer_change_UnKnown,


    /**
     * Entries with the BLMailColl_MailTab prefix are separate from the MailCollection_MailTab
     * entries that share a suffix. For example, BLMailColl_MailTab_login_show and
     * MailCollection_MailTab_login_show are distinct values with distinct ordinals.
     */
    BLMailColl_MailTab_login_show,
    BLMailColl_MailTab_cover_login_show,
    BLMailColl_MailTab_login_click,
    BLMailColl_MailTab_login_colleague_show,
    BLMailColl_MailTab_login_nonecolleague_show,
    BLMailColl_MailTab_login_colleague_click,
    BLMailColl_MailTab_login_nonecolleague_click,
    BLMailColl_MailTab_login_LicenseAgreement_show,
    BLMailColl_MailTab_login_LicenseAgreement_agree,
    BLMailColl_MailTab_login_LicenseAgreement_disagree,
    /**
     * These three MailCollection_MailTab entries are placed inside the BLMailColl block. Their
     * ordinals fall between BLMailColl_MailTab_login_LicenseAgreement_disagree and
     * BLMailColl_MailTab_autologin_start.
     */
    MailCollection_MailTab_wecomreceive_show,
    MailCollection_MailTab_wecomreceive_login_click,
    MailCollection_MailTab_wecomreceive_login_test,

    BLMailColl_MailTab_autologin_start,
    BLMailColl_MailTab_autologin_start_qq,
    BLMailColl_MailTab_autologin_qq_wt_succ,
    BLMailColl_MailTab_autologin_qq_wt_fail,
    BLMailColl_MailTab_autologin_start_other,
    BLMailColl_MailTab_autologin_start_tx,
    BLMailColl_MailTab_autologin_success,
    BLMailColl_MailTab_autologin_success_other,
    BLMailColl_MailTab_autologin_success_qq,
    BLMailColl_MailTab_autologin_success_tx,
    BLMailColl_MailTab_free_autologin_success_tx,
    BLMailColl_MailTab_free_autologin_fail_tx,
    BLMailColl_MailTab_autologin_fail,
    BLMailColl_MailTab_autologin_fail_other,
    BLMailColl_MailTab_autologin_fail_tx,
    BLMailColl_MailTab_autologin_fail_qq,
    BLMailColl_MailTab_qqmail,
    BLMailColl_MailTab_login_time_success,
    BLMailColl_MailTab_login_time_fail,

    MailCollection_MailTab_login_account_entry,
    MailCollection_MailTab_login_account_entry_notqq,
    MailCollection_MailTab_login_account_entry_qq,
    MailCollection_MailTab_login_account_entry_wrong,
    MailCollection_MailTab_login_pwd_entry,
    MailCollection_MailTab_login_account_focus,
    MailCollection_MailTab_login_account_focus_userbehavior,
    MailCollection_MailTab_login_account_entry_userbehavior,
    MailCollection_MailTab_login_pwd_focus,
    MailCollection_MailTab_CompleteServer_account_entry_wrong,
    MailCollection_MailTab_login_outlook_entry,
    MailCollection_MailTab_login_yahoo_entry,
    MailCollection_MailTab_login_netease_entry,
    MailCollection_MailTab_login_netease_link_click,

    MailCollection_MailTab_login_specialdomain_entry,
    MailCollection_MailTab_login_specialdomain_pwd_wrong,
    MailCollection_MailTab_login_specialdomain_pwd_wrong_knowhow,


    Mail_top_colleague_push_click,


    Mail_top_colleague_tab_expose,


    Mail_top_colleague_tab_click,


    Mail_top_colleague_new_wecom_mail_expose,


    Mail_top_colleague_new_wecom_mail_click,


    Mail_non_guide_tab_expose,


    Mail_non_guide_tab_click,


    Mail_top_colleague_tab_type,


    MailCollection_MailTab_login_colleague_type,


    Mail_top_colleague_new_wecom_mail_type,


    Mail_non_guide_tab_type,

    /**
     * These two entries differ only in their prefix. Code that maps between them has to rebuild
     * the full identifier, because valueOf does no prefix matching.
     */
    MailCollection_MailTab_Client_check_fail_all,
    BLMailColl_MailTab_Client_check_fail_all,

    BLMailColl_MailTab_autologin_synchronize_bar_show,
    BLMailColl_MailTab_autologin_synchronize_bar_click,
    BLMailColl_MailTab_autologin_synchronize_bar_agree,
    BLMailColl_MailTab_autologin_synchronize_bar_disagree,
    BLMailColl_MailTab_autologin_synchronize_bar_clickthemask,

    BLMailColl_MailTab_autologin_synchronize_pcuse_push_open,
    BLMailColl_MailTab_autologin_synchronize_pcuse_push_agree,
    BLMailColl_MailTab_autologin_synchronize_pcuse_push_disagree,
    BLMailColl_MailTab_autologin_synchronize_pcuse_push_putaway,

    /**
     * The declaration order is low, middle, high, so compareTo gives low < middle < high and
     * values() returns them in that order. Swapping the lines would reverse any result that relies
     * on ordinal order.
     */
    mail_RiskyMail_low,
    mail_RiskyMail_middle,
    mail_RiskyMail_high,


    mail_externalmail_list,


    mail_externalmail_read,


    Mail_proxy_pull_refresh,

    Maillist_reject_click,
    Mail_reject_click,
    Mail_reject_confirm,

    /**
     * The multi_inbox, multi_del and multi_spam groups share most of their suffixes but not all of
     * them. Only multi_inbox and multi_del have mute and unmute entries, and only multi_spam has
     * nospam. So valueOf("multi_spam_mute_click") throws IllegalArgumentException.
     */
    multi_inbox_all_click,
    multi_inbox_delete_click,
    multi_inbox_move_click,
    multi_inbox_reject_click,
    multi_inbox_mark_click,
    multi_inbox_read_click,
    multi_inbox_unread_click,
    multi_inbox_star_click,
    multi_inbox_allread_click,
    multi_inbox_unstar_click,
    multi_inbox_mute_click,
    multi_inbox_unmute_click,


    /**
     * The multi_del group adds a clear entry that multi_inbox lacks. Its twelve entries run
     * consecutively from multi_del_all_click to multi_del_unmute_click.
     */
    multi_del_all_click,
    multi_del_delete_click,
    multi_del_move_click,
    multi_del_clear_click,
    multi_del_mark_click,
    multi_del_read_click,
    multi_del_unread_click,
    multi_del_star_click,
    multi_del_allread_click,
    multi_del_unstar_click,
    multi_del_mute_click,
    multi_del_unmute_click,


    multi_spam_all_click,
    multi_spam_delete_click,
    multi_spam_move_click,
    multi_spam_clear_click,
    multi_spam_mark_click,
    multi_spam_read_click,
    multi_spam_unread_click,
    multi_spam_star_click,
    multi_spam_allread_click,
    multi_spam_unstar_click,
    multi_spam_nospam_click,

    /**
     * These three confirm entries carry no group prefix, and none of the multi_ groups above has
     * an entry with a confirm suffix.
     */
    multi_clear_confirm,
    multi_reject_confirm,
    multi_allread_confirm,


    Mail_readmail_attachment_download_all_expose,
    Mail_readmail_attachment_download_all_click,


    Mail_readmail_adjust_font_click,
    Mail_readmail_adjust_font_expose,

    MailCollection_MailTab_login_txmail_match,
    MailCollection_MailTab_login_txmail_match_click,
    MailCollection_MailTab_login_txmail_match_check,
    MailCollection_MailTab_login_txmail_match_success,
    MailCollection_MailTab_login_account_correct,
    MailCollection_MailTab_login_account_purenumber,
    MailTab_LoginPage_ManageBizmail_show,
    MailTab_LoginPage_ManageBizmail_wecom_show,
    MailTab_LoginPage_ManageBizmail_OwnDomain_show,
    MailTab_LoginPage_ManageBizmail_click,
    MailTab_LoginPage_ManageBizmail_wecom_click,
    MailTab_LoginPage_ManageBizmail_OwnDomain_click,

    MailTab_MailList_ManageBizmail_show,
    MailTab_MailList_ManageBizmail_wecom_show,
    MailTab_MailList_ManageBizmail_OwnDomain_show,
    MailTab_MailList_ManageBizmail_click,
    MailTab_MailList_ManageBizmail_wecom_click,
    MailTab_MailList_ManageBizmail_OwnDomain_click,

    /**
     * The four page entries are followed by two groups of three, a plain entry followed by its two
     * variants, for the highlight and normal cases.
     */
    MailTab_ManageBizmailPage_all,
    MailTab_ManageBizmailPage_wecom,
    MailTab_ManageBizmailPage_OwnDomain_Free,
    MailTab_ManageBizmailPage_OwnDomain_Paid,


    MailTab_ManageBizmailPage_data_highlight,
    MailTab_ManageBizmailPage_data_highlight_wecom,
    MailTab_ManageBizmailPage_data_highlight_OwnDomain,

    MailTab_ManageBizmailPage_data_normal,
    MailTab_ManageBizmailPage_data_normal_wecom,
    MailTab_ManageBizmailPage_data_normal_OwnDomain,

    MailTab_ManageBizmailPage_SetDomain_show,
    MailTab_ManageBizmailPage_SetDomain_click,
    MailTab_ManageBizmailPage_MoreFunction_show,
    MailTab_ManageBizmailPage_MoreFunction_click,
    /**
     * This entry sits after the ManageBizmailPage entries, so its ordinal falls between
     * MailTab_ManageBizmailPage_MoreFunction_click and MailTab_AllNotification_banner_show.
     */
    double_accounts_delete_other_account,

    MailTab_AllNotification_banner_show,
    MailTab_AllNotification_banner_click,
    MailTab_AllNotification_show,
    MailTab_AllNotification_click,

    MailTab_AllNotification_again_notx_show,
    MailTab_AllNotification_again_notx_click,

    MailTab_AllNotification_again_withtx_show,
    MailTab_AllNotification_again_withtx_click,

    MailTab_sendmail,
    MailTab_readmail,
    MailTab_forwardmail,
    MailTab_replymail,

    MailCollection_MailTab_login_special_username_hint,


    OtherMail_AllNotification_login_success,
    OtherMail_AllNotification_login_fail,
    TxMail_PwdWrong_loginwrong,
    OtherMail_AllNotification_MobileloginPage_open,
    OtherMail_AllNotification_PCConfirmPage_alreadyuesd,

    b_DataReportPush_click,
    fakemail_push_click,


    /**
     * The aliasNewMail, AllNotification and GuessAliasNewMail AppPush groups each use the same
     * five suffixes in the same order: click, show, account_entry, pwd_entry, yes_click.
     */
    MailTab_aliasNewMail_AppPush_click,
    MailTab_aliasNewMail_AppPush_show,
    MailTab_aliasNewMail_AppPush_account_entry,
    MailTab_aliasNewMail_AppPush_pwd_entry,
    MailTab_aliasNewMail_AppPush_yes_click,


    MailTab_AllNotification_AppPush_click,
    MailTab_AllNotification_AppPush_show,
    MailTab_AllNotification_AppPush_account_entry,
    MailTab_AllNotification_AppPush_pwd_entry,
    MailTab_AllNotification_AppPush_yes_click,

    maillist_unread_mute_expose,
    maillist_date_mute_expose,
    maillist_approve_mute_expose,
    maillist_unread_mute_click,
    maillist_date_mute_click,
    maillist_approve_mute_click,

    topfolder_switch_expose,
    topfolder_switch_close,
    topfolder_switch_open,
    topfolder_unread_click,
    topfolder_star_click,
    topfolder_expose,

    MailTab_mailappquickAuthorize_show,
    MailTab_mailappquickAuthorize_click,
    MailTab_mailappquickAuthorize_loading,
    MailTab_mailappquickAuthorize_loading_success,

    RegisterRecall_push_click,
    RegisterRecall_bar_show,
    RegisterRecall_bar_click,
    RegisterRecall_email_show,
    RegisterRecall_email_click,


    Mail_otherdomain_success_mail_bar_clk,

    Mail_otherdomain_history_page,
    Mail_otherdomain_history_page_mail,
    Mail_otherdomain_history_page_bar,
    Mail_otherdomain_history_page_push,

    Mail_otherdomain_history_bar_disp,
    Mail_otherdomain_history_bar_clk,
    Mail_otherdomain_history_bar_code,
    Mail_otherdomain_history_bar_verify,
    Mail_otherdomain_history_bar_verify_success,
    Mail_otherdomain_history_bar_verify_to_server,
    Mail_otherdomain_history_bar_verify_to_server_submit,
    Mail_otherdomain_history_bar_verify_to_server_submit_success,
    Mail_otherdomain_history_bar_verify_to_server_submit_fail,
    Mail_otherdomain_history_bar_verify_to_boss,


    /**
     * The nine entries from here to the report click are consecutive. All of them share the same
     * lowercase prefix, which differs from the Mail_mailist entries near the top.
     */
    wecom_mail_list_slide,
    wecom_mail_list_mark_as_unread_click,
    wecom_mail_list_delete_click,
    wecom_mail_list_starred_click,
    wecom_mail_list_non_notification_click,
    wecom_mail_list_reply_click,
    wecom_mail_list_reply_all_click,
    wecom_mail_list_forward_click,
    wecom_mail_list_report_click,


    /**
     * Both add entries and tag_new below share the lowercase tag_ prefix, and they are the only
     * entries with that prefix.
     */
    tag_maillist_add,
    tag_readmail_add,


    tag_new,

    MailTab_ManageBizmailPage_Upgradevip_show,
    MailTab_ManageBizmailPage_Upgradevip_click,
    MailTab_ManageBizmailPage_Managevip_show,
    MailTab_ManageBizmailPage_Managevip_click,
    MailTab_ManageBizmailPage_MoreManage_show,


    MailTab_GuessAliasNewMail_AppPush_click,
    MailTab_GuessAliasNewMail_AppPush_show,
    MailTab_GuessAliasNewMail_AppPush_account_entry,
    MailTab_GuessAliasNewMail_AppPush_pwd_entry,
    MailTab_GuessAliasNewMail_AppPush_yes_click,


    MailTab_RegisterPage_show,
    MailTab_RegisterPage_RegisterButtonShow,
    MailTab_RegisterPage_RegisterButtonClick,
    MailTab_RegisterPage_LoginPageClick,


    MailTab_LoginPage_RigsterButtonShow,
    MailTab_LoginPage_RigsterButtonClick,
    MailTab_RegisterPage_ContinueRegisterButtonShow,
    MailTab_RegisterPage_ContinueRegisterButtonClick,


    MailTab_RegisterPage_MXingButtonShow,
    MailTab_RegisterPage_MXingButtonClick,


    MailTab_RegisterPage_DomainBuyingButtonShow,
    MailTab_RegisterPage_DomainBuyingButtonClick,


    Migrate_cloudlogin_success_selflogin,
    Migrate_cloudlogin_verify,


    /**
     * The ten login entries run consecutively to the end of the list. Each further step of this
     * flow that is appended after them keeps every existing ordinal unchanged.
     */
    MailTab_login_qiye_netease_login,
    MailTab_login_qiye_netease_login_Popups,
    MailTab_login_qiye_netease_login_Popups_click,
    MailTab_login_qiye_netease_login_H5,
    MailTab_login_qiye_netease_login_H5_success,
    MailTab_login_qiye_netease_login_H5_fail,
    MailTab_login_qiye_netease_login_H5_AuthorizationCode_get,
    MailTab_login_qiye_netease_login_H5_AuthorizationCode_fail,
    MailTab_login_qiye_netease_login_H5_webpwd_success,
    /**
     * The last entry, with the highest ordinal, is what values().last() returns. Because it has no
     * trailing comma or semicolon, adding a property or function to the class means first placing
     * a semicolon after the final entry.
     */
    MailTab_login_qiye_netease_login_H5_AuthCode_get_loginsuccess
}
