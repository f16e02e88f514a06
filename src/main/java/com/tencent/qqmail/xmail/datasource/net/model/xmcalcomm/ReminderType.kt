/*
 * Names the reminder channel integers 0 to 3; get returns the matching constant, or null for any
 * other number, such as 4.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class ReminderType(val value: Int) {
    KNONEREMINDER(0),
    KEMAIL(1),
    KSMS(2),
    KEMAILANDSMS(3);

    companion object {

        operator fun get(value: Int): ReminderType? {
            return when (value) {
                0 -> KNONEREMINDER
                1 -> KEMAIL
                2 -> KSMS
                3 -> KEMAILANDSMS
                else -> null
            }
        }
    }
}
