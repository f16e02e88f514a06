/*
 * Request body holding a type code, an optional client transfer domain and the language code read
 * when each instance is built; toRequest turns it into JSON through the shared Gson, keying the
 * domain as client_transfer_domain.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.utilities.GsonUtil
import com.tencent.wework.common.utils.LanguageUtil

@Keep
data class AgentConfigReq(
    var type: Int = 0,

    @SerializedName("client_transfer_domain")
    var clientTransferDomain: String? = null,

    val langCode: Int = LanguageUtil.currentLangCode()
) : VidBaseReq() {

    override fun toRequest(): String {
        return GsonUtil.gson.toJson(this)
    }
}
