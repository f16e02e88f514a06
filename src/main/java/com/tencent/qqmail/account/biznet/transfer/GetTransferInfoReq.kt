/*
 * Request that carries a single integer reqType, which defaults to REQ_TYPE_DEFAULT (0).
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.BaseReq2

@Keep
data class GetTransferInfoReq(
    @SerializedName("reqType")
    var reqType: Int = REQ_TYPE_DEFAULT
) : BaseReq2() {

    /**
     * Named reqType values; the field accepts any Int, so nothing limits it to these two.
     */
    companion object {
        const val REQ_TYPE_DEFAULT = 0
        const val REQ_TYPE_ONLY_CONFIG = 1
    }
}
