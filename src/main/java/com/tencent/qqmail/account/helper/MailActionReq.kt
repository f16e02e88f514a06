/*
 * Wraps the MailAction list, serialized as mails_info, together with an alias; toRequest writes
 * the whole object as Gson JSON.
 */
package com.tencent.qqmail.account.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.utilities.GsonUtil

@Keep
data class MailActionReq(
    @SerializedName("mails_info")
    var mailActionList: List<MailAction>? = emptyList(),
    var alias: String = ""
) {
    fun toRequest(): String {
        return GsonUtil.gson().toJson(this)
    }
}
