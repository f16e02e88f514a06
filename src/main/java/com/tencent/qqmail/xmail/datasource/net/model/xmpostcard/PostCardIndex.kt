/*
 * Holds one postcard index entry as eight nullable properties and serializes it through
 * genJsonObject; PostCardIndexList calls that method once per entry to build its array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmpostcard

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/*
 * 索引等
 */

class PostCardIndex: BaseReq() {
    var id: Long? = null
    var dirid : Long? = null
    var key : String? = null
    var time : Long? = null
    var msg : String? = null
    var name : String? = null
    var location : String? = null
    var image : String? = null

    /**
     * All eight keys are always put, null values included, and each key string matches its
     * property name.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id",id)
        jsonObject.put("dirid",dirid)
        jsonObject.put("key",key)
        jsonObject.put("time",time)
        jsonObject.put("msg",msg)
        jsonObject.put("name",name)
        jsonObject.put("location",location)
        jsonObject.put("image",image)
        return jsonObject
    }

}
