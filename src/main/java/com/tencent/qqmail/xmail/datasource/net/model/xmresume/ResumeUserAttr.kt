/*
 * Holds user attributes for the resume centre and writes them to a fastjson object under keys
 * matching the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeUserAttr: BaseReq() {
    /**
     * UserType names the three codes the comments give for user_type. user_type itself stays a
     * plain Int, so callers map it with UserType.get.
     */
    enum class UserType(val value: Int) {
        EUSERTYPENONE(0), // 注册时未选择
        EUSERTYPESTUDENT(1), // 注册时选择学生身份
        EUSERTYPEOFFICE(2); // 注册时选择社会人士身份

        companion object {
            /**
             * Any code other than 0, 1 or 2 gives null instead of throwing; for example, get(5)
             * returns null.
             */
            fun get(value: Int): UserType? = when(value){
                0 -> EUSERTYPENONE
                1 -> EUSERTYPESTUDENT
                2 -> EUSERTYPEOFFICE
                else -> null
            }
        }
    }

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        json["user_type"] = user_type
        json["first_login_time"] = first_login_time
        json["last_login_time"] = last_login_time
        json["show_boot_page"] = show_boot_page

        return  json
    }

    /**
     * 用户注册时，选择的用户类型
     */
    var user_type: Int? = null

    /**
     * 用户首次登陆时间
     */
    var first_login_time: Long? = null

    /**
     *  用户最后一次登陆时间
     */
    var last_login_time: Long? = null

    /**
     *  是否显示简历中心引导页；true：显示，false：不显示
     */
    var show_boot_page: Boolean? = null
}
