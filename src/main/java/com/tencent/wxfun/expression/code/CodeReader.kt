/*
 * Decodes a byte array with a single cursor that each read advances. Values must be read in the
 * order they were written: one byte, four bytes for an int, an int reinterpreted as float bits, or
 * an int id resolved to a RegString.
 */
package com.tencent.wxfun.expression.code

import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.serialize.toInt32

class CodeReader(private val bytes: ByteArray) {

    private var position = 0

    fun readByte(): Byte {
        // Reading past the end throws an index exception, so callers should check hasNext first.
        return bytes[position++]
    }

    fun readInt(): Int {
        // The cursor moves forward by 4 only after toInt32 has decoded the bytes starting at the
        // old position.
        return bytes.toInt32(position).also {
            position += 4
        }
    }

    fun bytes(): ByteArray {
        return bytes
    }

    fun hasNext(): Boolean {
        return position < bytes.size
    }

    fun position(): Int {
        return position
    }

    fun readFloat(): Float {
        return Float.fromBits(readInt())
    }

    fun readString(): RegString {
        return RegString.from(readInt())
    }
}
