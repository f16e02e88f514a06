/*
 * Maps codes 0 and 1 to two encoding kinds; get returns null for any other code, such as -1.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

enum class GroupEnc(val value: Int)
{
    GROUPENCWEB(0),
    GROUPENCAPP(1);

    companion object {
        fun get(value: Int): GroupEnc? {
            return when(value) {
                0 -> GROUPENCWEB
                1 -> GROUPENCAPP
                else -> null
            }
        }
    }
}
