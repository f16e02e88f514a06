/*
 * Base for requests that carry three nullable fields shared by every request type. toRequest
 * serializes the whole object with the shared Gson instance.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

import com.tencent.qqmail.utilities.GsonUtil

@Keep
abstract class VidBaseReq {

    var encode_vid: String? = null
    var deviceid: String? = null
    var cst: String? = null

    open fun toRequest(): String {
        // Gson uses the runtime class here, so fields declared in subclasses are written too.
        return GsonUtil.gson.toJson(this)
    }
}
