/*
 * Email-type query request with shared base parameters, a new-account flag and a list of EmailInfo
 * items, each describing one message by sender, IP, subject and a numeric id. genJsonObject writes
 * the scalars directly and builds the info array by calling genJsonObject on each item.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class QueryemailtypeReq : BaseReq() {
    /**
     * 公共请求参数
     */
    var base : XMAppReqBase? = null

    /**
     * 是否新用户注册(利用邮件来源判断)
     */
    var is_new_account : Boolean? = null

    /**
     * 邮件相关信息
     */
    var info : ArrayList<EmailInfo>? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("base", if (this.base == null) null else this.base!!.genJsonObject())
        obj.put("is_new_account", this.is_new_account)
        // A null list leaves the info key out, while an empty list produces an empty array. Inside
        // the loop, obj is the list element, not the outer object.
        if (this.info != null) {
            val jsonArray = JSONArray()
            for (obj in this.info!!) {
                jsonArray.add(obj.genJsonObject())
            }
            obj.put("info", jsonArray)
        }
        return obj
    }

    class EmailInfo : BaseReq() {
        var from : String? = null

        var ip : String? = null

        var subject : String? = null

        /**
         * mailid hash
         */
        var id : Long? = null

        override fun genJsonObject(): JSONObject {
            val obj = JSONObject()
            obj.put("from", this.from)
            obj.put("ip", this.ip)
            obj.put("subject", this.subject)
            obj.put("id", this.id)
            return obj
        }
    }

}
