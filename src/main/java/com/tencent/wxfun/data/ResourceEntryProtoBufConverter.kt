/*
 * Builds and parses protobuf Resource messages. Resource entries are copied field by field in both
 * directions, and a string pool message is unpacked into a StringContainer.
 */
package com.tencent.wxfun.data

import com.tencent.wxfun.data.common.ResourceEntry
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.protobuf.Resource

object ResourceEntryProtoBufConverter {
    // 将数据反序列化为 ResourceEntry
    fun deserialize(data: ByteArray): ResourceEntry {
        val resourceEntryPb = Resource.ResourceEntry.parseFrom(data)
        return ResourceEntry(
            type = resourceEntryPb.type,
            resourceId = resourceEntryPb.resourceId,
            version = resourceEntryPb.version,
            sign = resourceEntryPb.sign
        )
    }

    /**
     * Texts and resource IDs are paired by index up to the size field. If size is larger than
     * either list, get throws IndexOutOfBoundsException.
     */
    fun initializeStringContainer(container: StringContainer, data: ByteArray) {
        val stringPoolPb = Resource.StringPool.parseFrom(data)
        val countSize = stringPoolPb.size
        val texts = stringPoolPb.textList
        val resourceIds = stringPoolPb.resIDList
        for (i in 0 until countSize) {
            container.initialize(texts.get(i), resourceIds.get(i))
        }
    }

    /**
     * Writes the same four fields that deserialize reads.
     */
    fun serialize(resourceEntry: ResourceEntry): ByteArray {
        val builder = Resource.ResourceEntry.newBuilder()
        builder.type = resourceEntry.type
        builder.resourceId = resourceEntry.resourceId
        builder.version = resourceEntry.version
        builder.sign = resourceEntry.sign
        return builder.build().toByteArray()
    }
}
