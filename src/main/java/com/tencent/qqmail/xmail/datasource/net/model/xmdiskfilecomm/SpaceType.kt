/*
 * Maps integer space-type codes 0 to 8 to enum constants: value gives a constant's code, and get
 * reverses it.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

enum class SpaceType(val value: Int) {
    KSPACEUNKNOW(0),        /* 未知 */
    KSPACENORMAL(1),        /* 普通空间 */
    KSPACESELF(2),          /* 个人空间  */
    KSPACERECYCLE(3),       /* 回收站 */
    KSPACEALLMEMBERFROMWW(4),
    KSPACEDOCCREATE(5),
    KSPACEDOCOPEN(6),
    KSPACESHARELINK(7),
    KSPACEGLOBALAPI(8),
    ;

    companion object {
        /**
         * Codes run without gaps from 0 to 8. Anything outside that range, such as -1 or 9,
         * returns null rather than KSPACEUNKNOW, so unknown input and code 0 stay distinct.
         */
        fun get(value: Int): SpaceType? {
            return when(value) {
                0 -> KSPACEUNKNOW
                1 -> KSPACENORMAL
                2 -> KSPACESELF
                3 -> KSPACERECYCLE
                4 -> KSPACEALLMEMBERFROMWW
                5 -> KSPACEDOCCREATE
                6 -> KSPACEDOCOPEN
                7 -> KSPACESHARELINK
                8 -> KSPACEGLOBALAPI
                else -> null
            }
        }
    }
}
