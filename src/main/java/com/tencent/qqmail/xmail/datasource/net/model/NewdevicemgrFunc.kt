/*
 * Enumerates the function codes of device management, each with a fixed integer value.
 */
package com.tencent.qqmail.xmail.datasource.net.model

enum class NewdevicemgrFunc(val value: Int) {
    EM_NEW_DEVICE_INFO(1),            //获取设备信息列表
    EM_NEW_AUTHCODE_INFO(2),             //获取clientAuthCode列表
    EM_NEW_3RD_INFO(3),                  //获取第三方授权信息列表
    EM_NEW_DEVICE_LOGOUT(4),             //注销设备
    EM_NEW_AUTHCODE_LOGOUT(5),           //注销clientAuthCode
    EM_NEW_3RD_LOGOUT(6),                  //注销第三方授权
    EM_NEW_DEVICE_INFO_ALL(7),            //忽略账号维度获取所有设备唯一标识
    EM_NEW_DEVICE_LOGOUT_ALL(8);             //忽略账号维度下线所有设备信息
    companion object{
        /**
         * Reverse lookup by that value. Anything outside 1 to 8, such as 0 or 9, returns null, so
         * a new constant needs its own branch here too.
         */
        fun get(int: Int): NewdevicemgrFunc? = when(int) {
            1 -> EM_NEW_DEVICE_INFO
            2 -> EM_NEW_AUTHCODE_INFO
            3 -> EM_NEW_3RD_INFO
            4 -> EM_NEW_DEVICE_LOGOUT
            5 -> EM_NEW_AUTHCODE_LOGOUT
            6 -> EM_NEW_3RD_LOGOUT
            7 -> EM_NEW_DEVICE_INFO_ALL
            8 -> EM_NEW_DEVICE_LOGOUT_ALL
            else -> null
        }
    }
}
