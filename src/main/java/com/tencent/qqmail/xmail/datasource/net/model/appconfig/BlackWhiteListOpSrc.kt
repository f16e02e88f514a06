/*
 * Names two integer source codes, 0 and 1, and get maps a raw integer back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class BlackWhiteListOpSrc(val value: Int) {
    KBLACKWHITELISTOPSRCSETTING(0), KBLACKWHITELISTOPSRCMAIL(1);

    companion object {
        /**
         * Any number other than 0 or 1 returns null rather than throwing.
         */
        fun get(value: Int): BlackWhiteListOpSrc? {
            return when (value) {
                0 -> KBLACKWHITELISTOPSRCSETTING
                1 -> KBLACKWHITELISTOPSRCMAIL
                else -> null
            }
        }
    }
}
