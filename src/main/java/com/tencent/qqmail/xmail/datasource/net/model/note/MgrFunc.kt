/*
 * Codes for note management operations, from 0 for no operation to 4 for moving. get maps a code
 * to its constant and returns null for anything else, such as 5 or -1.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

enum class MgrFunc(val value: Int) {
    KMGRNONE(0), //无操作
    KMGRDEL(1), // 删除
    KMGRSTAR(2), // 标星
    KMGRUNSTAR(3), // 取消标星
    KMGRMOVE(4), // 移动到节点

    ;
    companion object {
        fun get(value: Int) = when (value) {
            0 -> KMGRNONE
            1 -> KMGRDEL
            2 -> KMGRSTAR
            3 -> KMGRUNSTAR
            4 -> KMGRMOVE
            else -> null
        }
    }
}
