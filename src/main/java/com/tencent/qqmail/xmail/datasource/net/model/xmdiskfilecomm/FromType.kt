/*
 * Maps integer source codes to named constants and back; each constant's value equals its
 * position, from 0 to 9.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

enum class FromType(val value: Int) {
    KFROMNORMAL(0),
    KFROMWWGROUPSPACE(1),
    KFROMMINADISK(2),
    KFROMMNG(3),// 企业微信文件管理台
    KFROMWWBROWSER(4),
    KFROM5(5),
    KFROM6(6),
    KFROM7(7),
    KFROM8(8),
    KFROM9(9);
    companion object {
        /**
         * Looks up by number, e.g. get(3) gives KFROMMNG and get(10) gives null.
         */
        fun get(value: Int): FromType? = when (value) {
            0 -> KFROMNORMAL
            1 -> KFROMWWGROUPSPACE
            2 -> KFROMMINADISK
            3 -> KFROMMNG
            4 -> KFROMWWBROWSER
            5 -> KFROM5
            6 -> KFROM6
            7 -> KFROM7
            8 -> KFROM8
            9 -> KFROM9
            else -> null
        }
    }
}
