/*
 * Reports one failed mail by account, folder and uid.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import unnamed.BaseReq2

/**
 * errormsg may be left out and defaults to null.
 */
@Keep
data class ReportMailFailReq(
    //邮箱账户/folder 名称/uid/失败原因
    var username: String,
    var folder: String,
    var uid: String,
    var errormsg: String? = null
): BaseReq2()
