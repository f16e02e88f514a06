/*
 * Handles layout config entries. Unlike the image processor, it deserializes the payload and
 * ignores the header. The resulting config entity is submitted as a node tree along with the
 * string container, and its type and config id form the returned description.
 */
package com.tencent.wxfun.data.resource

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.wxfun.data.ConfigDataProtoBufConverter
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IMutableResources

class LayoutConfigDataProcessor : EntryProcessor {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceiveData(resources: IMutableResources, stringPool: StringContainer,header: ByteArray, data: ByteArray): ResourceDescription {
        val entity = ConfigDataProtoBufConverter.deserialize(data)
        resources.submitNodeTree(entity, stringPool)
        return ResourceDescription(entity.type, entity.configId)
    }

    override fun currentEntryTypeID(): Int {
        return EntryType.LAYOUT_CONFIG.typeId
    }

}
