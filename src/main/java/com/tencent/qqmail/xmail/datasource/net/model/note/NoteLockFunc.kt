/*
 * Maps note lock function codes to enum constants and back.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

enum class NoteLockFunc(val value: Int) {
    KNOTELOCKNONE(0),       //空值
    KNOTELOCKVERIFYPWD(1),  //校验密码
    KNOTELOCKCHECKEXIST(2); //检查是否设置过密码

    companion object {
        /**
         * Looks up a constant by its code; any code other than 0, 1 or 2 returns null rather than
         * throwing.
         */
        fun get(value: Int): NoteLockFunc? {
            return when (value) {
                0 -> KNOTELOCKNONE
                1 -> KNOTELOCKVERIFYPWD
                2 -> KNOTELOCKCHECKEXIST
                else -> null
            }
        }
    }
}
