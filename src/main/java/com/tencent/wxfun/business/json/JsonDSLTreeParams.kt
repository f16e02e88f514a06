/*
 * Wraps a JSON layout string and its data and binding objects as DSL tree parameters, and on
 * construction turns on caching and derives the cache keys.
 */
package com.tencent.wxfun.business.json

import com.tencent.wxfun.business.FVBusinessInfo
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewUtils
import com.tencent.wxfun.provider.DSLTreeParams

class JsonDSLTreeParams(
    placeHolderID: String,
    val json: String,
    val data: Any? = "",
    val dataBinding: Any? = "",
    val businessInfo: FVBusinessInfo? = null
) : DSLTreeParams(NEW_JSON_DSL_TYPE_ID, placeHolderID) {

    override fun viewTreeData(): ViewTreeData {
        return ViewTreeData(data ?: "", dataBinding ?: "")
    }

    override fun debugString(): String {
        return "newJson"
    }

    init {
        useCache = true
        messageKey = businessInfo?.msgId?.toString() ?: ""
        // The message key is empty when there is no business info or msgId; only String data gets
        // a hash-based data key, and other data types leave dataKey untouched.
        if (data is String) {
            dataKey = FunViewUtils.stringHash(data).toString()
        }
    }

    companion object {
        const val NEW_JSON_DSL_TYPE_ID = 503
    }

}
