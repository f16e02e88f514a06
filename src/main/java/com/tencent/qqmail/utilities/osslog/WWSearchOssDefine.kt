/*
 * Five bare constants, in declaration order, cover the top mail search entry and four tab clicks:
 * all, sender, correspondent and subject.
 */
package com.tencent.qqmail.utilities.osslog

import unnamed.OssReportId

/**
 * 全局检索相关埋点事件
 */
@OssReportId(79505659)
enum class WWSearchOssDefine {
    global_search_clicktab_mail_x,//顶部邮件搜索
    global_search_clicktab_mail_all_tab,//顶部邮件搜索全部tab点击
    global_search_clicktab_mail_send_tab,//顶部邮件搜索发件人tab点击
    global_search_clicktab_mail_receive_tab,//顶部邮件搜索往来人tab点击
    global_search_clicktab_mail_subject_tab,//顶部邮件搜索主题tab点击
}
