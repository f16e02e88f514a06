/*
 * Lists the integer codes 1 to 6 for alias operations and maps a raw code back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

enum class SetaliasFunc(val value: Int) {
    KCHECKALIAS(0x01),

    KADDALIAS(0x02),

    KBINDALIAS(0x03),

    KDELALIAS(0x04),

    KSETALIAS(0x05),

    KRECOMMEND(0x06);

    companion object {

        /**
         * Matches each code to the constant whose value equals it, e.g. 0x03 gives KBINDALIAS. Any
         * other code, such as 7, gives null.
         */
        fun get(value: Int): SetaliasFunc? {
            return when (value) {
                0x01 -> KCHECKALIAS
                0x02 -> KADDALIAS
                0x03 -> KBINDALIAS
                0x04 -> KDELALIAS
                0x05 -> KSETALIAS
                0x06 -> KRECOMMEND
                else -> null

            }
        }
    }

}
