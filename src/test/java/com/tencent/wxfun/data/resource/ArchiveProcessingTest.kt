/*
 * Builds a binary archive by hand and runs it through WxFunDataEngineCore in two steps.
 * processDataToEntry splits the bytes into typed entries, then processDataWithEntry hands layouts
 * and raw files to an IMutableResources and resolves strings through a PrivateStringPool.
 * Submitted stands in for the resource pool and keeps what it receives, so the test can inspect
 * it.
 */
package com.tencent.wxfun.data.resource

import com.tencent.wxfun.data.ConfigDataProtoBufConverter
import com.tencent.wxfun.data.ResourceEntryProtoBufConverter
import com.tencent.wxfun.data.WxFunDataEngineCore
import com.tencent.wxfun.data.common.BinaryMarshaller
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.ResourceEntry
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.Typedef
import com.tencent.wxfun.data.define.IMutableResources
import com.tencent.wxfun.data.protobuf.Resource
import com.tencent.wxfun.parser.data.ConfigData
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.resource.PrivateStringPool
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArchiveProcessingTest {

    /** What the processors hand to the resource pool. */
    private class Submitted : IMutableResources {
        val layouts = ArrayList<ConfigData>()
        val images = HashMap<String, ByteArray>()

        override fun submitNodeTree(config: ConfigData, stringPool: StringContainer) {
            layouts.add(config)
        }

        override fun submitRawResource(entry: ResourceEntry, data: ByteArray) {
            images[entry.resourceId] = data
        }
    }

    /**
     * Writes one entry in the order the archive format reads it: type id, header length, header
     * bytes, then data length and data bytes, with every length as an int32.
     */
    private fun BinaryMarshaller.entry(type: EntryType, header: ByteArray, data: ByteArray) {
        writeInt32(type.typeId)
        writeInt32(header.size)
        write(header)
        writeInt32(data.size)
        write(data)
    }

    /**
     * A string resource id shared by the layout attribute and the private string pool, so the
     * attribute can be resolved to "hello".
     */
    private val text = 805306400

    private val archive = BinaryMarshaller().apply {
        // The archive starts with an int32 1 before its entries.
        writeInt32(1)
        val layout = ConfigData(configId = "main", type = 1, root = XmlNode("TextView", listOf(
            XmlAttr(name = 292, typedValue = TypedValue(Typedef.RAW_STRING.typeID, text)))))
        entry(EntryType.LAYOUT_CONFIG, byteArrayOf(), ConfigDataProtoBufConverter.serialize(layout))
        // The image entry's header is its serialized ResourceEntry, whose resource id "7" becomes
        // the key under which the bytes are submitted.
        entry(EntryType.IMAGE_FILE, ResourceEntryProtoBufConverter.serialize(ResourceEntry(EntryType.IMAGE_FILE.typeId, "7")), byteArrayOf(1, 2, 3))
        // Three bytes of 0xFF serve as layout data that cannot be parsed.
        entry(EntryType.LAYOUT_CONFIG, byteArrayOf(), byteArrayOf(-1, -1, -1))
        val strings = Resource.StringPool.newBuilder().addText("hello").addResID(text)
        // The pool's size field is set to match its single text.
        strings.size = 1
        entry(EntryType.PRIVATE_STRING_POOL, byteArrayOf(), strings.build().toByteArray())
    }.marshall()

    @Test
    fun loadsAnArchiveIntoThePools() {
        val entries = WxFunDataEngineCore.processDataToEntry(archive)
        // The private string pool is read first, so the layouts find their strings.
        assertEquals(listOf(0xFFF, 0x1001, 0x1001, 0x1002), entries.map { it.type })
        assertTrue(WxFunDataEngineCore.hasPrivateString(entries))

        val resources = Submitted()
        val strings = PrivateStringPool()
        // The malformed layout is skipped; the other entries still load.
        val result = WxFunDataEngineCore(resources, strings).processDataWithEntry(entries)

        // result[1] is expected to be the configId of the layout that loaded.
        assertEquals("main", result[1])
        // Only one layout reaches the pool, so the malformed one produced no submission.
        val root = resources.layouts.single().root
        assertEquals("TextView", root.name)
        // The attribute's raw string value is the resource id; resString looks it up in the pool
        // the core filled.
        assertEquals("hello", root.attributes.vector[292]!!.typedValue.resString(strings))
        assertArrayEquals(byteArrayOf(1, 2, 3), resources.images["7"])
    }

    @Test
    fun anEmptyArchiveHasNoEntries() {
        // Empty input gives an empty list rather than an error.
        assertEquals(emptyList<Any>(), WxFunDataEngineCore.processDataToEntry(byteArrayOf()))
    }
}
