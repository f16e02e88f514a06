/*
 * Sequential reader: call open with the bytes, then readNext while hasNext is true.
 */
package com.tencent.wxfun.data.common

interface ArchiveReader {
    fun open(data: ByteArray)

    fun hasNext(): Boolean

    fun readNext(): ArchiveEntry
}
