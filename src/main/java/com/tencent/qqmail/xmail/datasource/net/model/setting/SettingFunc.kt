/*
 * Lists codes 1 to 3 for setting operations. Get maps 0x02 to KSETPUSHINFO and returns null for
 * any code outside that range.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

enum class SettingFunc(val value: Int) {
    KGETPUSHINFO(0x01),

    KSETPUSHINFO(0x02),

    KSETDEFAULTNICK(0x03);

    companion object {

        fun get(value: Int): SettingFunc? {
            return when (value) {
                0x01 -> KGETPUSHINFO
                0x02 -> KSETPUSHINFO
                0x03 -> KSETDEFAULTNICK
                else -> null

            }
        }
    }

}
