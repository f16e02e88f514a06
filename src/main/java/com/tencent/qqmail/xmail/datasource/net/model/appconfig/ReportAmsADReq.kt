/*
 * Ad-report request holding shared base parameters, an Int ams_rt, a Long ams_aid and three URL
 * strings. genJsonObject writes each under a key named after its property. Unset fields are still
 * put with null values, and base is expanded by its own genJsonObject only when present.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ReportAmsADReq : BaseReq() {
    //公共请求参数
    var base : XMAppReqBase? = null

    var ams_rt : Int? = null

    var ams_aid : Long? = null

    var ams_exposure_url : String? = null

    var ams_click_url : String? = null

    var ams_negative_feedback_url : String? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("base", if (this.base == null) null else this.base!!.genJsonObject())
        obj.put("ams_rt", this.ams_rt)
        obj.put("ams_aid", this.ams_aid)
        obj.put("ams_exposure_url", this.ams_exposure_url)
        obj.put("ams_click_url", this.ams_click_url)
        obj.put("ams_negative_feedback_url", this.ams_negative_feedback_url)
        return obj
    }

}
