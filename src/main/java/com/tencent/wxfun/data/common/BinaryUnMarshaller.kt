/*
 * Reads a fixed array front to back with a forward-only pointer. readInt32 decodes four bytes high
 * byte first, which matches BinaryMarshaller.writeInt32.
 */
package com.tencent.wxfun.data.common

class BinaryUnMarshaller(private val data: ByteArray) {
    private var pointer = 0 // unmarshall read pointer

    fun read(length: Int): ByteArray {
        // A zero-length read at the end also throws, because pointer equals size. A rejected read
        // leaves the pointer unchanged.
        if (pointer >= data.size || pointer + length > data.size) {
            throw RuntimeException("ArrayIndexOutOfBounds")
        }
        return ByteArray(length).apply {
            for (index in 0 until length) {
                this[index] = this@BinaryUnMarshaller.data[pointer++]
            }
        }
    }

    fun readInt32(): Int {
        val availableData = read(4)
        // The & operation interprets each availableData byte as unsigned, to prevent sign extension.
        return ((availableData[0].toInt() and 0xFF) shl 24) or
            ((availableData[1].toInt() and 0xFF) shl 16) or
            ((availableData[2].toInt() and 0xFF) shl 8) or
            (availableData[3].toInt() and 0xFF)
    }

    fun hasRemain(): Boolean {
        return pointer in data.indices // pointer >= 0 && pointer < data.size
    }
}
