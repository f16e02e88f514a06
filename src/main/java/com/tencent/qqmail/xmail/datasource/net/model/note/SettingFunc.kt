/*
 * Maps setting function codes 1 and 2 to get and update constants.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

enum class SettingFunc(val value: Int) {
    KSETTINGGET(1),
    KSETTINGUPDATE(2);

    companion object {
        /**
         * Any other code, including 0, gives null.
         */
        fun get(value: Int): SettingFunc? {
            return when (value) {
                1 -> KSETTINGGET
                2 -> KSETTINGUPDATE
                else -> null
            }
        }
    }
}
