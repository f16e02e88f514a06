/*
 * Maps the wire numbers for authorization code operations to constants and back.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

enum class AuthcodemgrFunc(val value: Int) {
    EM_AUTHCODE_DEL(2), // 删除
    EM_AUTHCODE_INFO(3) // 拉取授权码信息
    ;

    companion object {
        /**
         * Returns null for any number but 2 or 3, e.g. get(1) is null.
         */
        fun get(value: Int): AuthcodemgrFunc? {
            return when (value) {
                2-> EM_AUTHCODE_DEL
                3-> EM_AUTHCODE_INFO
                else -> null
            }
        }
    }
}
