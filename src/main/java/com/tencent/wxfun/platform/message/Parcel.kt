/*
 * Declares reads and writes of 32-bit ints, 64-bit longs and strings, plus prepare and recycle,
 * which CommonCallback calls before and after each decode.
 */
package com.tencent.wxfun.platform.message

class Parcel {
    fun readInt32(): Int {
        TODO("Not yet implemented")
    }

    fun readInt64(): Long {
        TODO("Not yet implemented")
    }

    fun readString(): String {
        TODO("Not yet implemented")
    }

    fun writeInt32(value: Int) {
    }

    fun writeInt64(value: Long) {
    }

    fun writeString(value: String) {
    }

    fun recycle() {
    }

    fun prepare() {
    }
}
