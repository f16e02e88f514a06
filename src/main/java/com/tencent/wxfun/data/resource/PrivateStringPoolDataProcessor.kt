package com.tencent.wxfun.data.resource

import com.tencent.wxfun.data.common.EntryType

/**
 * Reads a template's own string pool; the entry's strings go to the private pool that the
 * template is processed with.
 */
class PrivateStringPoolDataProcessor : StringPoolDataProcessor() {
    override fun currentEntryTypeID(): Int {
        return EntryType.PRIVATE_STRING_POOL.typeId
    }
}
