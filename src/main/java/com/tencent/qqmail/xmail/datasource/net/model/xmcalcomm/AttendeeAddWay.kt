/*
 * Maps the integers 0 and 1 to two add-way constants. get returns null for any other value, such
 * as 2.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class AttendeeAddWay(val value: Int) {
    ADDWAYINNER(0),
    ADDWAYOUTER(1);

    companion object {
        fun get(value: Int): AttendeeAddWay? {
            return when (value) {
                0 -> ADDWAYINNER
                1 -> ADDWAYOUTER
                else -> null
            }
        }
    }
}
