/*
 * Maps the codes 0, 1 and 15 to calendar type constants. The values 2 to 14, and all others, give
 * null from get.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class CalendarType(val value: Int) {
    KDEFAULT(0),
    KGREGORIAN(1),
    KCHINESELUNAR(15);

    companion object {
        fun get(value: Int): CalendarType? {
            return when (value) {
                0 -> KDEFAULT
                1 -> KGREGORIAN
                15 -> KCHINESELUNAR
                else -> null
            }
        }
    }
}
