/*
 * Builds code as a growable byte list. Floats are stored as their raw int bits, and strings as
 * their pooled id, so that CodeReader can decode them symmetrically.
 */
package com.tencent.wxfun.expression.code

import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.serialize.writeInt32

class CodeRecorder : Recorder {

    private val bytes = ArrayList<Byte>(32)

    override fun writeBytes(value: ByteArray) {
        value.forEach { writeByte(it) }
    }

    override fun bytes(): List<Byte> {
        // Returns the backing list itself, so later writes show up in it.
        return bytes
    }

    override fun writeByte(value: Byte) {
        bytes.add(value)
    }

    override fun writeFloat(value: Float) {
        bytes.writeInt32(value.toBits())
    }

    override fun writeInt(value: Int) {
        bytes.writeInt32(value)
    }

    override fun writeString(value: RegString) {
        // Only the id is stored; the string must be resolvable through RegString.from when the
        // code is read.
        writeInt(value.id)
    }

    companion object {
        private const val TAG = "CodeRecorder"
    }

}
