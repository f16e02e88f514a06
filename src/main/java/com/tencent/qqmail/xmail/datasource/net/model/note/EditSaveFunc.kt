/*
 * Codes for saving a new note or updating an existing one. get returns null for any code other
 * than 1 or 2.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

enum class EditSaveFunc(val value: Int) {
    KEDITSAVE(1), // 保存 文档id = 0
    KEDITUPDATE(2), // 更新 文档id不等于0

    ;
    companion object {
        fun get(value: Int) = when (value) {
            1 -> KEDITSAVE
            2 -> KEDITUPDATE
            else -> null
        }
    }
}
