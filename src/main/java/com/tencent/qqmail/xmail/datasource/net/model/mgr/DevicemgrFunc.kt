/*
 * Translates the numbers of device management operations into constants: 1 for logout and 2 for
 * fetching the login device list.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

enum class DevicemgrFunc(val value: Int) {
    EM_DEVICEMGR_LOGOUT(1),                       // 执行注销vid操作,开发者token或vid为主vid
    EM_DEVICEMGR_INFO(2)                          // 拉取登陆设备列表信息
    ;

    companion object {
        /**
         * Any other number, such as 0 or 3, gives null.
         */
        fun get(value: Int): DevicemgrFunc? {
            return when (value) {
                1-> EM_DEVICEMGR_LOGOUT
                2-> EM_DEVICEMGR_INFO
                else -> null
            }
        }
    }
}
