/*
 * Lists five numeric operation codes, 1 through 5, for getting and setting account, device and
 * global settings.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class UserSettingFunc(private val value: Int) {
    KGETACCOUNTSETTING(1),
    KGETDEVICESETTING(2),
    KSETACCOUNTSETTING(3),
    KSETGLOBALSETTING(4),
    KSETDEVICESETTING(5);

    fun getValue(): Int = value

    companion object {
        fun get(value: Int): UserSettingFunc? {
            // Checks the constants in declaration order, so get(0) or get(6) returns null.
            for (it in values()) {
                if (it.getValue() == value) {
                    return it
                }
            }
            return null
        }
    }
}
