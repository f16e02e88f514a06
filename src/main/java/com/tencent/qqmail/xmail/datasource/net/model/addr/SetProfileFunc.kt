/*
 * Maps the two profile update modes to 1 and 2; get returns the matching constant, or null for any
 * other number such as 0 or 3.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

enum class SetProfileFunc(val value: Int) {
    KSETPROFILEBYMAIL(1),
    KSETPROFILEBYUIN(2);

    companion object {
        fun get(value: Int): SetProfileFunc? {
            return when(value) {
                1 -> KSETPROFILEBYMAIL
                2 -> KSETPROFILEBYUIN
                else -> null
            }
        }
    }
}
