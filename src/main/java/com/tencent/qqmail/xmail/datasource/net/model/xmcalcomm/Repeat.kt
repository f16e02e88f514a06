/*
 * Describes how a calendar entry recurs and serializes it for requests: scalar fields go straight
 * into a JSON object, while the exception list is expanded by asking each element for its own
 * JSON. ScheduleData embeds the result under its repeat key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class Repeat : BaseReq() {
    var type: Int? = null
    var is_leap_month: Boolean? = null
    var never_ends: Boolean? = null  // 重复日历是否无结束
    var first_day_of_week: Int? = null  // 周起始天
    var times: Long? = null   // 循环重复次数
    var interval: Long? = null
    var until: Long? = null  // 循环重复截止日期
    var week_of_month: Long? = null

    var day_of_week: Long? = null  // 每周第几天

    var month_of_year: Long? = null  // 一年的第几个月

    var day_of_month: Long? = null  // 一月的第几天

    var exceptions: ArrayList<Exception>? = null

    var calendar_type: Int? = null  // day_of_month 和 month_of_year 是否为农历

    /**
     * Scalar keys are written on every call, even when their field is null.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("is_leap_month", is_leap_month)
        jsonObject.put("never_ends", never_ends)
        jsonObject.put("first_day_of_week", first_day_of_week)
        jsonObject.put("times", times)
        jsonObject.put("interval", interval)
        jsonObject.put("until", until)
        jsonObject.put("week_of_month", week_of_month)
        jsonObject.put("day_of_week", day_of_week)
        jsonObject.put("month_of_year", month_of_year)
        jsonObject.put("day_of_month", day_of_month)
        // exceptions is written only when the list exists; an empty list gives an empty array, and
        // each element adds the object from its own genJsonObject in list order.
        if(exceptions!=null) {
            val array = JSONArray()
            exceptions?.forEach({e -> array.add(e.genJsonObject())})
            jsonObject.put("exceptions", array)
        }
        jsonObject.put("calendar_type", calendar_type)
        return jsonObject
    }
}
