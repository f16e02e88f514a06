/*
 * Models the config-update reply as a list of entries, each holding optional settings that are
 * mostly nested models, and turns it back into a fastjson JSONObject. Serialization runs top-down:
 * the outer genJsonObject walks the response list and calls each entry's genJsonObject, which in
 * turn calls genJsonObject on each non-null nested model. Every property is nullable and starts as
 * null, so a freshly built object serializes to an object with no response key at all.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * Overrides the genJsonObject it inherits from BaseReq. The nested entry type does the same, which
 * is what lets the outer method serialize each entry with one call.
 */
class QueryconfigupdateRsp : BaseReq() {
    /**
     * 回包数组
     */
    var response : ArrayList<ResponseField>? = null

    /**
     * 回包条目
     */
    class ResponseField : BaseReq() {
        /**
         * 是否有新的配置
         */
        var available : Boolean? = null

        /**
         * 新的配置版本号
         */
        var new_config_version : String? = null

        /**
         * 域名配置收集
         */
        var domain_config_collection : DomainConfigCollection? = null

        /**
         * 升级相关信息
         */
        var update_info : UpdateInfo? = null

        /**
         * email类型规则信息
         */
        var email_type_rule_info : String? = null

        /**
         * 节日头图列表
         */
        var holiday_pic_list : HolidayPicConfigList? = null

        /**
         * 不桌面通知列表
         */
        var app_not_notify_list : AppNotNotifyList? = null

        var app_not_open_file_list : AppNotOpenFileList? = null

        var open_state : UinAppOpenStateList? = null

        /**
         * 获取帐号状态信息列表
         */
        var email_account_state_collection : EmailAccountStateCollection? = null

        var push_config_list : PushConfigList? = null

        /**
         * 测试功能
         */
        var test_flight : TestFlightV2? = null

        /**
         * 明文配置
         */
        var misc_config : AppMiscConfig? = null

        //早间推送定向投放配置
        var popularize_list : PopularizeList? = null

        /**
         * ip所属地
         */
        var ip_belong : QueryClientIpBelong? = null

        var config_type : Int? = null

        var usersetting : UserSetting? = null

        //adb&W位置信息
        var adbw_list : ADBWList? = null

        //表明后台配置是否打开微信扫码功能
        var enable_wx_login : Boolean? = null

        var uin_config_list : UinConfigList? = null

        var qqlogin_2_xmail_range : Int? = null

        //支持的语言
        var support_lang : TranslateLangList? = null

        /**
         * Writes each property under a key spelled exactly like the property name, so renaming a
         * property does not change its key and both must be edited together. Plain values go in as
         * they are. Nested models are checked for null and then read with !!, because a mutable
         * property can't be smart-cast. A null field is still put, mapped to null, rather than
         * skipped.
         */
        override fun genJsonObject(): JSONObject {
            val obj = JSONObject()
            obj.put("available", this.available)
            obj.put("new_config_version", this.new_config_version)
            obj.put("domain_config_collection", if (this.domain_config_collection == null) null else this.domain_config_collection!!.genJsonObject())
            obj.put("update_info", if (this.update_info == null) null else this.update_info!!.genJsonObject())
            obj.put("email_type_rule_info", this.email_type_rule_info)
            obj.put("holiday_pic_list", if (this.holiday_pic_list == null) null else this.holiday_pic_list!!.genJsonObject())
            obj.put("app_not_notify_list", if (this.app_not_notify_list == null) null else this.app_not_notify_list!!.genJsonObject())
            obj.put("app_not_open_file_list", if (this.app_not_open_file_list == null) null else this.app_not_open_file_list!!.genJsonObject())
            obj.put("email_account_state_collection", if (this.email_account_state_collection == null) null else this.email_account_state_collection!!.genJsonObject())
            obj.put("push_config_list", if (this.push_config_list == null) null else this.push_config_list!!.genJsonObject())
            obj.put("test_flight", if (this.test_flight == null) null else this.test_flight!!.genJsonObject())
            obj.put("misc_config", if (this.misc_config == null) null else this.misc_config!!.genJsonObject())
            obj.put("popularize_list", if (this.popularize_list == null) null else this.popularize_list!!.genJsonObject())
            obj.put("ip_belong", if (this.ip_belong == null) null else this.ip_belong!!.genJsonObject())
            obj.put("config_type", this.config_type)
            obj.put("usersetting", if (this.usersetting == null) null else this.usersetting!!.genJsonObject())
            obj.put("adbw_list", if (this.adbw_list == null) null else this.adbw_list!!.genJsonObject())
            obj.put("enable_wx_login", this.enable_wx_login)
            obj.put("uin_config_list", if (this.uin_config_list == null) null else this.uin_config_list!!.genJsonObject())
            // open_state is written here near the end, not where it is declared. Adding a field
            // means adding both a property and a put line like these.
            obj.put("open_state", if (this.open_state == null) null else this.open_state!!.genJsonObject())
            obj.put("qqlogin_2_xmail_range", this.qqlogin_2_xmail_range)
            obj.put("support_lang", if (this.support_lang == null) null else this.support_lang!!.genJsonObject())
            return obj
        }
    }

    /**
     * Unlike the entry fields, a null response list leaves the key out entirely, while an empty
     * list yields an empty array. For example, two entries give a response array of two objects in
     * list order.
     */
    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        if (this.response != null) {
            val jsonArray = JSONArray()
            // Inside the loop, obj names the list element and shadows the outer JSONObject, which
            // is used again only after the loop closes.
            for (obj in this.response!!) {
                jsonArray.add(obj.genJsonObject())
            }
            obj.put("response", jsonArray)
        }
        return obj
    }

}
