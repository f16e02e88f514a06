/*
 * Handles image entries. The header is deserialized into a resource entity, and that entity is
 * submitted together with the payload bytes unchanged. The entity's type and resource id become
 * the returned description, and the string pool is not used.
 */
package com.tencent.wxfun.data.resource

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.wxfun.data.ResourceEntryProtoBufConverter
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IMutableResources

class ImageResourceDataProcessor : EntryProcessor {

    companion object {
        private const val TAG = "ImageResourceDataProcessor"
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceiveData(resources: IMutableResources, stringPool: StringContainer, header: ByteArray, data: ByteArray): ResourceDescription {
        val entity = ResourceEntryProtoBufConverter.deserialize(header)
        resources.submitRawResource(entity, data)
        return ResourceDescription(entity.type, entity.resourceId)
    }


    override fun currentEntryTypeID(): Int {
        return EntryType.IMAGE_FILE.typeId
    }
}
