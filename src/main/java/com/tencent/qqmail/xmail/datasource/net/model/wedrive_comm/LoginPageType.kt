/*
 * Maps the login page layout integer to a constant and back. The three values 0, 1 and 2 match the
 * ordinals, and get returns null for any other number, such as 3.
 */
package com.tencent.qqmail.xmail.datasource.net.model.wedrive_comm

enum class LoginPageType(val value: Int) {

    /**
     *  只显示微信扫码登录
     */
    KLOGINPAGETYPEWECHAT(0),

    /**
     * 只显示企业微信扫码授权登录
     */
    KLOGINPAGETYPEWEWORK(1),

    /**
     *  显示微信登录 + 企业微信授权, 提供切换按钮
     */
    KLOGINPAGETYPEBOTH(2);


    companion object {
        fun get(value: Int): LoginPageType? {
            return when (value) {
                0 -> KLOGINPAGETYPEWECHAT
                1 -> KLOGINPAGETYPEWEWORK
                2 -> KLOGINPAGETYPEBOTH
                else -> null
            }
        }
    }
}
