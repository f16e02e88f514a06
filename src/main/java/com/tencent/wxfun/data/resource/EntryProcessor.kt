/*
 * Contract for handlers that turn one archive entry's header and payload into resources or
 * string-container contents and return a ResourceDescription; currentEntryTypeID gives the entry
 * type it handles.
 */
package com.tencent.wxfun.data.resource

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IMutableResources

interface EntryProcessor {
    @Throws(InvalidProtocolBufferException::class)
    fun onReceiveData(resources: IMutableResources, stringPool: StringContainer, header : ByteArray, data : ByteArray) : ResourceDescription

    /**
     * Type id of the entries handled by this processor.
     */
    fun currentEntryTypeID(): Int
}
