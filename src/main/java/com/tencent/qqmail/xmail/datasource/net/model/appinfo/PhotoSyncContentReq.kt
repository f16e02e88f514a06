/*
 * Request model that sends base, an address and an integer size. It also defines
 * EMailPhotoSizeType, whose constants pair a type index with a pixel value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class PhotoSyncContentReq : BaseReq() {
    var base: XMAppReqBase? = null
    var email: String? = null
    /**
     * size is a plain Int, so nothing here checks it against an EMailPhotoSizeType index or value.
     */
    var size: Int? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["email"] = email
        jsonObject["size"] = size
        return jsonObject
    }

    /**
     * 获取邮箱头像URL的尺寸的类型
     */

    enum class EMailPhotoSizeType(val value: Int) {
        /**
         * DEFAULT and ULTRAHIGH share the value 160, so the value alone cannot tell them apart.
         */
        EMAILPHOTOSIZETYPE_DEFAULT(160),
        EMAILPHOTOSIZETYPE_ULTRAHIGH(160),
        EMAILPHOTOSIZETYPE_HIGH(100),
        EMAILPHOTOSIZETYPE_MEDIUM(80),
        EMAILPHOTOSIZETYPE_LOW(64);

        companion object {
            // Looks up by type index (0..4), not by pixel size
            fun get(value: Int): EMailPhotoSizeType? {
                // Each index matches the constant's declaration order, so get(2) returns
                // EMAILPHOTOSIZETYPE_HIGH, whose value is 100. Any input outside 0 to 4, such as
                // 160, returns null.
                return when (value) {
                    0 -> EMAILPHOTOSIZETYPE_DEFAULT
                    1 -> EMAILPHOTOSIZETYPE_ULTRAHIGH
                    2 -> EMAILPHOTOSIZETYPE_HIGH
                    3 -> EMAILPHOTOSIZETYPE_MEDIUM
                    4 -> EMAILPHOTOSIZETYPE_LOW
                    else -> null
                }
            }
        }
    }
}
