/*
 * Sink for encoded code: bytes, ints, floats and pooled string ids, all read back through bytes().
 */
package com.tencent.wxfun.expression.code

import com.tencent.wxfun.expression.pool.RegString

interface Recorder {
    fun writeBytes(value: ByteArray)
    fun bytes(): List<Byte>
    fun writeByte(value: Byte)
    fun writeFloat(value: Float)
    fun writeInt(value: Int)
    fun writeString(value: RegString)
}
