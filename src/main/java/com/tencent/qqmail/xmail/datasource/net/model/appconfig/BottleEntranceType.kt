/*
 * Maps the wire integers 1 and 2 to two entry states; get returns null for any other number, such
 * as 0.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class BottleEntranceType(val value: Int) {
    BOTTLE_ENTRY_CLOSE(1),
    BOTTLE_ENTRY_OPEN(2);

    companion object {
        fun get(value: Int): BottleEntranceType? = when (value) {
            1 -> BOTTLE_ENTRY_CLOSE
            2 -> BOTTLE_ENTRY_OPEN
            else -> null
        }
    }
}
