/*
 * Holds seven nullable Boolean resume-type flags. It turns them into a fastjson object through
 * genJsonObject, the BaseReq override, and each flag goes out under a key equal to its own
 * property name.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeType: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // Every flag is put under its key whether or not it was set. An unset flag therefore
        // reaches the map as a null value, not as false.
        json["custom"] = custom
        json["customsend"] = customsend
        json["business"] = business
        json["intra"] = intra
        json["recognition"] = recognition
        json["imported"] = imported
        json["english"] = english

        return json
    }

    /**
     * 自定义简历：手机APP（上传简历）邮件投递
     */
    var custom: Boolean? = null

    /**
     * 自定义简历：发用户匹配(含有发件箱)的邮箱地址（上传简历）邮件投递
     */
    var customsend: Boolean? = null

    /**
     * 自定义简历：50魔方职位简历接收类型：待用户操作后再通过职位邮箱投递
     */
    var business: Boolean? = null

    /**
     * 自定义简历：50魔方职位简历接收类型：用户提前自主绑定了对应职位邮箱后（含有发件箱），则自动通过邮箱投递
     */
    var intra: Boolean? = null

    /**
     * 自定义简历：识别到手机APP中该文件为简历（含有附件）邮件投递
     */
    var recognition: Boolean? = null

    /**
     * 导入简历：教育、工作经历投递
     */
    var imported: Boolean? = null

    /**
     * 外企简历标识
     */
    var english: Boolean? = null

}
