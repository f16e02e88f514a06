/*
 * Enumerates account states with integer codes 0 to 3; get returns the matching constant, or null
 * for any other code, e.g. get(4) gives null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class EmailAccountStateCode(val value: Int) {
    EMLSTATE_UNKNOWN(0),//未知状态
    EMLSTATE_INITIALIZING(1),//正在开通邮箱
    EMLSTATE_NORMAL(2),//正常
    EMLSTATE_INACCESSIBLE(3);//帐号不可用

    companion object {
        fun get(value: Int): EmailAccountStateCode? = when (value) {
            0 -> EMLSTATE_UNKNOWN
            1 -> EMLSTATE_INITIALIZING
            2 -> EMLSTATE_NORMAL
            3 -> EMLSTATE_INACCESSIBLE
            else -> null
        }
    }
}
