/*
 * Append-only big-endian byte buffer. write grows the array when needed and copies bytes at the
 * pointer, and marshall returns a copy trimmed to the bytes written.
 */
package com.tencent.wxfun.data.common

class BinaryMarshaller {
    private var pointer = 0 // marshall write pointer
    private val factor = 0.75
    private var data = ByteArray(0) // internal byte array

    private fun checkAndResize(expectSize: Int) {
        if (leftSize() >= expectSize) {
            return
        }
        // The new size is at least the current size plus expectSize, so the request always fits.
        // Example: empty buffer, write 4 gives (0+4)/0.75 = 5; a further 4 gives (5+4)/0.75 = 12.
        val newByteArraySize = ((data.size + expectSize) / factor).toInt()
        val newData = ByteArray(newByteArraySize)
        data.forEachIndexed { index, byte ->
            newData[index] = byte
        }
        data = newData
    }

    private fun leftSize() = data.size - pointer

    fun write(array: ByteArray) {
        checkAndResize(array.size)
        array.forEach {
            data[pointer++] = it
        }
    }

    /**
     * Highest byte first, so 0x01020304 is written as 01 02 03 04.
     */
    fun writeInt32(value: Int) {
        write(byteArrayOf((value.shr(24) and 0XFF).toByte(),
            (value.shr(16) and 0XFF).toByte(),
            (value.shr(8) and 0XFF).toByte(),
            (value and 0XFF).toByte()))
    }

    fun marshall(): ByteArray {
        return ByteArray(pointer).apply {
            for (index in 0 until pointer) {
                this[index] = this@BinaryMarshaller.data[index]
            }
        }
    }
}
