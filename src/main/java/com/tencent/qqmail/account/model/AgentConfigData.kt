/*
 * Holds agent configuration fields such as aliases, domain lists, user entries, banner text and
 * link, and banner colour and type codes, each with a default when not supplied. Companion
 * constants name the banner codes, and two static checks classify a bar_type code, one of which
 * isAdminBarType applies to the instance's own bar_type.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class AgentConfigData(

    var alias: String? = "",

    var domain_list: List<String>? = null,

    var login_by_gid: List<String>? = null,

    var user_list: List<AgentConfigUserData>? = null,

    var has_sync_count: Int = 0,

    var fromCache: Boolean = false,

    var has_top_vid: String = "",

    var title: String? = "",

    var sub_title: String? = "",

    var link: String? = "",

    /**
     * 封面页
     */
    var cover_page: Int = 0,

    /**
     *  用户信息统计
     *  @see UserStatistic
     */
    val user_statistic: UserStatistic? = null,

    /**
     * banner 颜色
     *
     * 0 蓝色
     * 1 深色
     *
     * @see BAR_COLOR_BLUE
     * @see BAR_COLOR_GRAY
     */
    var bar_color: Int = 0,

    /**
     *
     * banner类型
     * 1 别名推送
     * 8 管理员登录教程
     * 9 管理员补全代办数据
     * 10 管理员新增代办
     */
    var bar_type: Int = 0,

    var interface_msg: AgentInterfaceMsg? = null,

    var guide_doc_url: String? = "",

    var domain: String? = ""
) {


    companion object {

        // bar_color_type
        const val BAR_COLOR_BLUE = 0
        const val BAR_COLOR_GRAY = 1

        // bar_action_type
        const val BAR_TYPE_ALIAS_PUSH = 1
        const val BAR_TYPE_ALL_MEMBER = 2
        const val BAR_TYPE_TOP20 = 3
        const val BAR_MEMBER_IN_LOGIN = 4
        const val BAR_TYPE_GUESS_ALIAS_PUSH = 6
        const val BAR_TYPE_ADMIN_LOGIN_INTRO = 8
        const val BAR_TYPE_ADMIN_COMPLETE_SERVER = 9
        const val BAR_TYPE_ADMIN_ADD_AGENT = 10
        const val BAR_TYPE_TRANSFER_MAIL = 14
        /**
         * Listed after 14 though its value is 12; matching uses only the value, not the order of
         * declaration.
         */
        const val BAR_TYPE_AGENT_MAIL_IMPROVE = 12
        const val BAR_TYPE_NEW_FEATURE = 15
        const val BAR_TYPE_V3_CLIENT_TRANSFER_MAIL = 16

        /**
         * True only for the administrator banner codes 8, 9 and 10; for example 9 gives true while
         * 1 or 15 gives false.
         */
        fun isAdminBarType2(barType: Int): Boolean {
            return when (barType) {
                BAR_TYPE_ADMIN_LOGIN_INTRO,
                BAR_TYPE_ADMIN_COMPLETE_SERVER,
                BAR_TYPE_ADMIN_ADD_AGENT -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Takes a nullable code so a missing bar_type can be passed directly; null, like every
         * code other than 14 and 16, falls to else and gives false.
         */
        fun isTransferBarType(barType: Int?): Boolean {
            return when (barType) {
                BAR_TYPE_TRANSFER_MAIL,
                BAR_TYPE_V3_CLIENT_TRANSFER_MAIL -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Applies isAdminBarType2 to this instance's bar_type, so the default of 0 yields false.
     */
    fun isAdminBarType(): Boolean {
        return isAdminBarType2(bar_type)
    }
}
