/*
 * Names the four catalog folder operation codes. get maps a code back to its constant and returns
 * null for anything outside 1 to 4.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

enum class CataFunc(val value: Int) {
    KCATACREATE(1), // 创建分类夹 同批次只能创建一个
    KCATAUPDATE(2), // 更新分类夹 一次只能更新一个
    KCATADELETE(3), // 删除分类夹
    KCATALIST(4), // 列出分类夹 直接给出分类夹id

    ;
    companion object {
        fun get(value: Int) = when (value) {
            1 -> KCATACREATE
            2 -> KCATAUPDATE
            3 -> KCATADELETE
            4 -> KCATALIST
            else -> null
        }
    }
}
