/*
 * Lists source types with fixed integer codes; get maps a code back to its constant and returns
 * null for anything other than 0, 1 or 2.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class FromType(val value: Int) {
    KFROMUNVALID(0),
    KFROMWEB(1),//从web
    KFROMAPP(2);//从app

    companion object {
        fun get(value: Int): FromType? {
            return when (value) {
                0 -> KFROMUNVALID
                1 -> KFROMWEB
                2 -> KFROMAPP
                else -> null
            }
        }
    }
}
