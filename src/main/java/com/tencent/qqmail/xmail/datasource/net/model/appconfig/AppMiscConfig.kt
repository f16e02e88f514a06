/*
 * Holds a flat set of nullable app configuration values: strings, boolean switches, numeric values
 * and one Int. genJsonObject copies every property into a fresh fastjson JSONObject with no
 * conversion, nesting or validation. Because no field has a default other than null, an unset
 * field still produces its key in the object, mapped to null. There are no lists or nested models
 * here, so the output is always one level deep.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppMiscConfig : BaseReq() {
    /**
     * Every property starts as null and is read only by genJsonObject below, so the order of
     * assignment before serialising does not matter.
     */
    var check_link_url: String? = null
    /**
     * Boxed java.lang.Boolean and java.lang.Long are used here rather than Kotlin's Boolean and
     * Long. They are put into the map the same way as the Kotlin-typed plp_entrance_type.
     */
    var disable_mail_proc: java.lang.Boolean? = null
    var report_unread_count_detail: java.lang.Boolean? = null
    var plp_entrance_type: Int? = null
    var enable_score_tips: java.lang.Boolean? = null
    var misc_flag: java.lang.Long? = null
    var check_app_install: String? = null
    var gmail_error_message: String? = null
    var phone_call_on2off_check_freq: java.lang.Long? = null
    var phone_call_off2on_check_freq: java.lang.Long? = null
    var android_conn_type: java.lang.Long? = null
    var miscversion: java.lang.Long? = null
    var push_ack_wifi_freq: java.lang.Long? = null
    var push_ack_mobile_freq: java.lang.Long? = null
    var show_splash_history_list: java.lang.Boolean? = null
    var enable_memory_report: java.lang.Boolean? = null
    var enable_sql_report: java.lang.Boolean? = null
    var enable_deadlock_report: java.lang.Boolean? = null
    var translation_hint: String? = null
    var network_static_report: String? = null
    var syncadapter_control: String? = null
    var android_alarm_control: String? = null
    var receive_mail_tips_times: java.lang.Long? = null
    var receive_mail_tips_interval: java.lang.Long? = null
    var android_httpdns_control: String? = null
    var clear_cache_config: String? = null
    /**
     * Writes all 26 properties in declaration order, using keys identical to the property names. A
     * property added to the class is left out of the JSON unless a matching put line is also added
     * here.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["check_link_url"] = check_link_url
        jsonObj["disable_mail_proc"] = disable_mail_proc
        jsonObj["report_unread_count_detail"] = report_unread_count_detail
        jsonObj["plp_entrance_type"] = plp_entrance_type
        jsonObj["enable_score_tips"] = enable_score_tips
        jsonObj["misc_flag"] = misc_flag
        jsonObj["check_app_install"] = check_app_install
        jsonObj["gmail_error_message"] = gmail_error_message
        jsonObj["phone_call_on2off_check_freq"] = phone_call_on2off_check_freq
        jsonObj["phone_call_off2on_check_freq"] = phone_call_off2on_check_freq
        jsonObj["android_conn_type"] = android_conn_type
        jsonObj["miscversion"] = miscversion
        jsonObj["push_ack_wifi_freq"] = push_ack_wifi_freq
        jsonObj["push_ack_mobile_freq"] = push_ack_mobile_freq
        jsonObj["show_splash_history_list"] = show_splash_history_list
        jsonObj["enable_memory_report"] = enable_memory_report
        jsonObj["enable_sql_report"] = enable_sql_report
        jsonObj["enable_deadlock_report"] = enable_deadlock_report
        jsonObj["translation_hint"] = translation_hint
        jsonObj["network_static_report"] = network_static_report
        jsonObj["syncadapter_control"] = syncadapter_control
        jsonObj["android_alarm_control"] = android_alarm_control
        jsonObj["receive_mail_tips_times"] = receive_mail_tips_times
        jsonObj["receive_mail_tips_interval"] = receive_mail_tips_interval
        jsonObj["android_httpdns_control"] = android_httpdns_control
        jsonObj["clear_cache_config"] = clear_cache_config
        // A new object is built on each call. Reassigning a property afterwards does not change an
        // object that was already returned, because only the current values are put.
        return jsonObj
    }
}
