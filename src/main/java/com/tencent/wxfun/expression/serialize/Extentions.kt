/*
 * Converts between an Int and four bytes in big-endian order, most significant byte first, for
 * writing and reading serialized data.
 */
package com.tencent.wxfun.expression.serialize

fun Int.toByteList(): MutableList<Byte> {
    return arrayListOf<Byte>(
        (this shr 24 and 0XFF).toByte(),
        (this shr 16 and 0XFF).toByte(),
        (this shr 8 and 0XFF).toByte(),
        (this shr 0 and 0XFF).toByte()
    )
}

fun ByteArray.toInt32(index: Int): Int {
    var data: Int = 0
    // Masking with 0xFF stops sign extension, so bytes FF FF FF FF read back as -1 and 00 00 01 00
    // as 256; index+3 must lie inside the array.
    data = data or (((this[index + 0].toInt() and 0XFF) shl 24))
    data = data or (((this[index + 1].toInt() and 0XFF) shl 16))
    data = data or (((this[index + 2].toInt() and 0XFF) shl 8))
    data = data or (((this[index + 3].toInt() and 0XFF) shl 0))
    return data
}

fun MutableList<Byte>.writeInt32(value: Int) {
    val intBytes = value.toByteList()
    this.add(intBytes[0])
    this.add(intBytes[1])
    this.add(intBytes[2])
    this.add(intBytes[3])
}
