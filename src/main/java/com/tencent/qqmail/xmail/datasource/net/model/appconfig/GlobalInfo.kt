/*
 * Pairs a configuration version number with a GlobalSetting and serializes both; when setting is
 * null the setting key is stored with a null value rather than left out.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmappcomm.GlobalSetting

class GlobalInfo : BaseReq() {
    //版本号
    var version: Long? = null
    //配置
    var setting: GlobalSetting? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["version"] = this.version
        json["setting"] = this.setting?.genJsonObject()

        return json
    }

}
