package com.tencent.qqmail.utilities.osslog

import unnamed.OssReportId

/**
 * 点击联系人按钮，进入联系人选择模块
 */
@OssReportId(79505673)
enum class WWOssComposeMailContact {
    //邮件写信
    email_choose_sum,
    /**
     * Moving entries changes their ordinals, so new ones go at the end.
     */
    email_choose_sjr, //收件人
    email_choose_cs, //抄送人
    email_choose_ms, //密送人
    email_email_choose_at, //@我

    //日历、接入邮箱沿用邮件
    cal_email_choose_sjr, //参会人
    cal_email_choose_cs, //参会人-抄送人
    cal_email_choose_at, //参会人-@我

    //共享邮箱
    spemail_choose_sjr, //收件人
    spemail_choose_cs, //抄送人
    spemail_choose_at //@me
}
