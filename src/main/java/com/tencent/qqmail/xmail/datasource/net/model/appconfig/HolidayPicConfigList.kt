/*
 * Wraps a list of holiday picture configs and serializes each one into a JSON array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class HolidayPicConfigList: BaseReq() {
    //配置
    var holiday_pic_config: ArrayList<HolidayPicConfig>? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // A null list leaves holiday_pic_config out; the inner it shadows the outer one and names
        // each HolidayPicConfig.
        holiday_pic_config?.let {
            val jsonlist: JSONArray = JSONArray()
            it.forEach { it ->
                jsonlist.add(it.genJsonObject())
            }
            json["holiday_pic_config"] = jsonlist
        }

        return json
    }
}
