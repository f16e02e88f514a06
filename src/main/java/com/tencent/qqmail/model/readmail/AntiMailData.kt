/*
 * Holds one mail's risk result: risk code, error code, attachment tip code, optional tips and
 * sender risk flags. Only attachTipsCode gets a custom JSON key, via Gson's SerializedName.
 */
package com.tencent.qqmail.model.readmail

import com.google.gson.annotations.SerializedName

data class AntiMailData(
    var mailId: Long,
    var riskCode: Int,
    var antiMailTipsData: AntiMailTipsData? = null,
    var hasNickRisk: Boolean = false,
    var hasFromRisk: Boolean = false,
    var errorCode: Int,
    @SerializedName("attach_tips_code")
    var attachTipsCode: Int
) {
    /**
     * Takes just the mail id and risk code, leaving tips null, both flags false and both other
     * codes zero.
     */
    constructor(mailId: Long, value: Int) : this(
        mailId,
        value,
        null,
        false,
        false,
        0,
        0
    )
}
