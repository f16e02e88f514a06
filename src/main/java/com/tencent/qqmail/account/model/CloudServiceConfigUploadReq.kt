/*
 * Request body pairing an optional corp id with content, serialized whole through the shared Gson
 * instance.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.tencent.qqmail.utilities.GsonUtil

/**
 * Keeping this class stops code shrinking from renaming the fields Gson turns into JSON keys.
 */
@Keep
data class CloudServiceConfigUploadReq(
    var corpid: String? = null,
    var content: String? = null
) {
    /**
     * 转化为请求所需的 JSON 字符串
     */
    fun toRequest(): String {
        return GsonUtil.getGson().toJson(this)
    }
}
