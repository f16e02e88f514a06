/*
 * Maps integer sort codes to enum constants and back: value gives the code for a constant, and get
 * turns a code into a constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

enum class SortType(val value: Int) {
    KDEFAULTORDER(0),         /* 默认顺序 */
    KNAMEUP(1),               /* 字典序正序 */
    KNAMEDOWN(2),             /* 字典序逆序 */
    KSIZEUP(3),               /* 大小正序 */
    KSIZEDOWN(4),             /* 大小逆序 */
    KUPDATETIMEUP(5),         /* 修改时间正序 */
    KUPDATETIMEDOWN(6),       /* 修改时间逆序 */
    KOPENTIMEUP(7),           /* 打开时间正序 */
    KOPENTIMEDOWN(8),         /* 打开时间逆序 */
    KSPACEMANAGERNOTEXISTTOP(9),
    KCREATETIMEUP(11),        /* 创建时间正序 */
    KCREATETIMEDOWN(12);      /* 创建逆序 */

    companion object {
        /**
         * Returns null for any code not listed, including 10, which no constant uses, and any
         * negative number. Callers must handle null: get(10) is null, while get(11) is
         * KCREATETIMEUP.
         */
        fun get(value: Int): SortType? {
            return when(value) {
                0 -> KDEFAULTORDER
                1 -> KNAMEUP
                2 -> KNAMEDOWN
                3 -> KSIZEUP
                4 -> KSIZEDOWN
                5 -> KUPDATETIMEUP
                6 -> KUPDATETIMEDOWN
                7 -> KOPENTIMEUP
                8 -> KOPENTIMEDOWN
                9 -> KSPACEMANAGERNOTEXISTTOP
                11 -> KCREATETIMEUP
                12 -> KCREATETIMEDOWN
                else -> null
            }
        }
    }
}
