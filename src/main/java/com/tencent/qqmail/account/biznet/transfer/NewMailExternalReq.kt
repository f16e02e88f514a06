/*
 * Request body carrying an alias and a required list of NewMailInfo entries under mails_info,
 * built on VidBaseReq.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.account.model.VidBaseReq
import com.tencent.qqmail.utilities.GsonUtil

import java.util.ArrayList

@Keep
data class NewMailExternalReq(
    var alias: String = "",

    @SerializedName("mails_info")
    var mailsInfo: ArrayList<NewMailInfo>
) : VidBaseReq() {

    /**
     * Builds the request string by serializing this whole object to JSON with the shared GsonUtil
     * instance.
     */
    override fun toRequest(): String {
        return GsonUtil.gson.toJson(this)
    }
}
