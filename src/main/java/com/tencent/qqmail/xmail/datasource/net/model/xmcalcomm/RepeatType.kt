/*
 * Names the recurrence pattern integers; 4 has no constant, so get returns null for it as for
 * anything else outside 0 to 3, 5 and 6.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class RepeatType(val value: Int) {
    KDAILY(0),
    KWEEKLY(1),
    KMONTHLY(2),
    KMONTHLYONTHENTHDAY(3),
    KYEARLY(5),
    KYEARLYONTHENTHDAY(6);

    companion object {

        operator fun get(value: Int): RepeatType? {
            return when (value) {
                0 -> KDAILY
                1 -> KWEEKLY
                2 -> KMONTHLY
                3 -> KMONTHLYONTHENTHDAY
                5 -> KYEARLY
                6 -> KYEARLYONTHENTHDAY
                else -> null
            }
        }
    }
}
