/*
 * Names the four authorization setting codes 0 to 3, and get maps a raw Int back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class CurAuthSetting(val value: Int) {

    KUNVALIDSETTING(0),
    KONLYCREATORSETTING(1),
    KONLYCOLLABSVRSETTING(2),
    KONLYALLMEMBERSETTING(3);

    companion object {

        /**
         * Any value outside 0 to 3 yields null, so callers must handle an unknown setting.
         */
        fun get(value: Int): CurAuthSetting? {
            return when (value){
                0 -> KUNVALIDSETTING
                1 -> KONLYCREATORSETTING
                2 -> KONLYCOLLABSVRSETTING
                3 -> KONLYALLMEMBERSETTING
                else -> null
            }
        }
    }
}
