/*
 * Maps codes 0, 1 and 2 to three read modes; get(1) gives KREADPREFETCH and any other number
 * outside 0 to 2 gives null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

enum class ReadMailFunc(val value: Int){
    KREADNORMAL(0),
    KREADPREFETCH(1),
    KREADREPORT(2);

    companion object {
        fun get(value: Int): ReadMailFunc? {
            return when(value){
                0 -> KREADNORMAL
                1 -> KREADPREFETCH
                2 -> KREADREPORT
                else -> null
            }
        }
    }
}
