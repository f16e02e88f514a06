/*
 * Request holding a single email string, built on BaseReq2.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import unnamed.BaseReq2

@Keep
data class TransferMailUidReq(
    var email: String
): BaseReq2()
