/*
 * Reads a byte array as a sequence of archive entries. open wraps the bytes in an unmarshaller and
 * skips one leading int32. Callers then alternate hasNext and readNext. open must run first,
 * because the unmarshaller is a lateinit field.
 */
package com.tencent.wxfun.data.reader

import com.tencent.wxfun.data.common.ArchiveEntry
import com.tencent.wxfun.data.common.ArchiveReader
import com.tencent.wxfun.data.common.BinaryUnMarshaller

class BinaryDataArchiveReaderImpl : ArchiveReader {

    private lateinit var unMarshaller: BinaryUnMarshaller

    override fun open(data: ByteArray) {
        unMarshaller = BinaryUnMarshaller(data)
        if (!unMarshaller.hasRemain()) {
            return
        }
        // skip the leading int32 of the archive
        unMarshaller.readInt32()
    }

    /**
     * Each entry is an int32 type, then an int32 header length and that many header bytes, then an
     * int32 payload length and that many payload bytes.
     */
    override fun readNext(): ArchiveEntry {
        val type = unMarshaller.readInt32()
        val headerSize = unMarshaller.readInt32()
        val header = unMarshaller.read(headerSize)
        val dataSize = unMarshaller.readInt32()
        val pureData = unMarshaller.read(dataSize)
        return ArchiveEntry(type, header, pureData)
    }

    override fun hasNext(): Boolean = unMarshaller.hasRemain()

}
