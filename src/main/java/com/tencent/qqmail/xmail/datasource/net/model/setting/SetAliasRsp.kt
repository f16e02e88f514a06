/*
 * Turns the recommend_alias list into a JSON array stored under the same key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SetAliasRsp : BaseReq() {
    var recommend_alias: ArrayList<String>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves the key out, while an empty list gives an empty array. For example,
        // ["a", "b"] becomes a two-element array in the same order.
        if (recommend_alias != null) {
            var recommendAliasArray: JSONArray = JSONArray()
            recommend_alias?.let {
                for (ele in it) {
                    recommendAliasArray.add(ele)
                }
            }
            jsonObject["recommend_alias"] = recommendAliasArray
        }
        return jsonObject
    }

}
