/*
 * Describes a holiday picture shown between begin_time and end_time, with its url, md5, click
 * action, display duration and returned data, and copies all seven fields into a fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class HolidayPicConfig: BaseReq() {
    //开始展示时间点
    var begin_time: Long? = null
    //停止展示时间点
    var end_time: Long? = null
    //图片地址
    var pic_url: String? = null
    //点击动作信息定义
    var action: Long? = null
    //	 展示时长
    var duration: Long? = null
    //返回数据
    var ret_data: String? = null
    // 图片md5
    var pic_md5: String? = null

    /**
     * Keys are written unconditionally and no value is checked here, so no ordering between
     * begin_time and end_time is enforced.
     */
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["begin_time"] = this.begin_time
        json["end_time"] = this.end_time
        json["pic_url"] = this.pic_url
        json["action"] = this.action
        json["duration"] = this.duration
        json["ret_data"] = this.ret_data
        json["pic_md5"] = this.pic_md5

        return json
    }
}
