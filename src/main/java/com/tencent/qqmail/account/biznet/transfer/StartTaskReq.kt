/*
 * Request naming only a domain, built on BaseReq2.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import unnamed.BaseReq2

@Keep
data class StartTaskReq(
    var domain: String
): BaseReq2()
