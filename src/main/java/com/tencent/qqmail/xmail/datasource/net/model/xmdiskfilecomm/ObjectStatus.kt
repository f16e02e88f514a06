/*
 * Names an object's state by integer code: unknown, not deleted, deleted, or document needing
 * migration.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

enum class ObjectStatus(val value: Int) {
    KOBJECTUNKNOWN(0),
    KOBJECTNORMAL(1), /// 未删除状态
    KOBJECTDELETE(2), /// 已删除状态
    KOBJECTDOCNEEDMIGRATE(3);/// 文档需要迁移
    companion object {
        /**
         * get(2) gives KOBJECTDELETE; an unlisted code gives null.
         */
        fun get(value: Int): ObjectStatus? = when (value) {
            0 -> KOBJECTUNKNOWN
            1 -> KOBJECTNORMAL
            2 -> KOBJECTDELETE
            3 -> KOBJECTDOCNEEDMIGRATE
            else -> null
        }
    }
}
