/*
 * Serializes a push flag and a nested folder list into one fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QQuinPushInfo: BaseReq() {
    /**
     * true表示只推腾讯push， false表示都推
     */
    var push_app_only: Boolean? = null

    /**
     * 配置不推送的文件夹列表
     */
    var close_folder_list: CloseFolderList? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["push_app_only"] = push_app_only
        // A null close_folder_list puts null under this key. A list object whose id is null
        // produces {}.
        jsonObject["close_folder_list"] = close_folder_list?.genJsonObject()
        return jsonObject
    }
}
