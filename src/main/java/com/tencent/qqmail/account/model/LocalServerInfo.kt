/*
 * Pairs a domain's incoming and outgoing host settings with an id and a source marker, and can
 * emit itself as JSON.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.tencent.qqmail.utilities.GsonUtil

@Keep
data class LocalServerInfo(
    var id: Int = 0,
    var domain: String? = "",
    var recv_info: HostInfo? = null,
    var send_info: HostInfo? = null,
    var info_source: Int = -1,
) {

    /**
     * Serialises this object through the Gson instance that GsonUtil supplies.
     */
    fun toJsonString():String{
        return GsonUtil.getGson().toJson(this)
    }
}
