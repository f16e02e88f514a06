/*
 * Lists five config kinds numbered 1 to 5, so they can be sent as plain integers.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class CommonConfigType(val value: Int) {
    KCOMMONCONFIGGMAILPROXY(1),
    KCOMMONCONFIGDOMAINCONFIG(2),
    KCOMMONCONFIGWXLOGIN(3),
    KCOMMONCONFIGPUSHCONFIG(4),
    KCOMMONCONFIGSWITCHQQLOGIN2XMAIL(5);

    companion object {
        /**
         * Looks up a constant from its integer; anything outside 1 to 5, such as 0 or 6, returns
         * null instead of throwing.
         */
        fun get(value: Int): CommonConfigType? = when (value) {
            1 -> KCOMMONCONFIGGMAILPROXY
            2 -> KCOMMONCONFIGDOMAINCONFIG
            3 -> KCOMMONCONFIGWXLOGIN
            4 -> KCOMMONCONFIGPUSHCONFIG
            5 -> KCOMMONCONFIGSWITCHQQLOGIN2XMAIL
            else -> null
        }
    }
}
