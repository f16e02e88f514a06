/*
 * Lists the comparison operators a filter rule can use, coded 0 to 4, and converts a received code
 * back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm

/**
 * 操作类型
 */
enum class OpType(val value: Int) {
    KNONE(0),
    KSUBSTR(1),             //包含
    KNOTSUBSTR(2),          //不包含
    KLARGEROREQUAL(3),      //大于等于
    KSMALLER(4);            //小于

    companion object {
        /**
         * Codes outside 0 to 4 return null; for example, get(5) returns null.
         */
        fun get(value: Int): OpType? {
            return when (value) {
                0 -> KNONE
                1 -> KSUBSTR
                2 -> KNOTSUBSTR
                3 -> KLARGEROREQUAL
                4 -> KSMALLER
                else -> null
            }
        }
    }
}
