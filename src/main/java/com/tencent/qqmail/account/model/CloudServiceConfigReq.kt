/*
 * Request model holding corpid and domain, both null by default; toRequest turns the whole object
 * into a JSON string with the shared Gson instance.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.tencent.qqmail.utilities.GsonUtil

@Keep
data class CloudServiceConfigReq(
    var corpid: String? = null,
    var domain: String? = null
){
    fun toRequest(): String {
        return GsonUtil.instance.gson.toJson(this)
    }
}
