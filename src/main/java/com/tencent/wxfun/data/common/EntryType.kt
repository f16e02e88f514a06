/*
 * Maps archive entry type ids to kinds. The private string pool has the lowest id, so an ascending
 * sort puts it first. findById throws for any unknown id.
 */
package com.tencent.wxfun.data.common

import com.tencent.wxfun.monitor.exception.VIllegalArgumentException

enum class EntryType(val typeId: Int) {
    PRIVATE_STRING_POOL(0xFFF),
    STRING_POOL(0x1000),
    LAYOUT_CONFIG(0x1001),
    IMAGE_FILE(0x1002);

    companion object {
        fun findById(typeId: Int): EntryType {
            return values().find {
                it.typeId == typeId
            } ?: throw VIllegalArgumentException("invalid type id")
        }
    }
}
