/*
 * Handles string-pool entries by filling the shared string container from the payload; the header
 * and resources are not touched.
 */
package com.tencent.wxfun.data.resource

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.wxfun.data.ResourceEntryProtoBufConverter
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IMutableResources
import com.tencent.wxfun.resource.StringPool

open class StringPoolDataProcessor : EntryProcessor {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceiveData(resources: IMutableResources, stringPool: StringContainer, header: ByteArray, data: ByteArray): ResourceDescription {
        ResourceEntryProtoBufConverter.initializeStringContainer(stringPool, data)
        // The type is -1, and the id is the hash of StringPool itself rather than of the filled
        // container, so every string-pool entry yields the same description within a run.
        return ResourceDescription(-1, StringPool.hashCode().toString())
    }

    override fun currentEntryTypeID(): Int {
        return EntryType.STRING_POOL.typeId
    }

}
