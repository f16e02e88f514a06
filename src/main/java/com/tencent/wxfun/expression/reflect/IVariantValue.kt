/*
 * Read side of an expression value, with defaults of type 1, empty text, zero numbers, false and a
 * new plain Object.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.pool.RegString

/**
 * 变量值实例
 */
interface IVariantValue {
    fun dataType(): Byte {
        return 1
    }

    fun dataType(type: Byte) {

    }

    fun asString(): String {
        return ""
    }

    fun asInt(): Int {
        return 0
    }

    fun asByte(): Byte {
        return 0
    }

    fun asFloat(): Float {
        return 0.0f
    }

    fun asDouble(): Double {
        return 0.0
    }

    fun asBoolean(): Boolean {
        return false
    }

    fun asObject(): Any {
        return Object()
    }

    /**
     * Built from asString and registered in the global pool, so overriding asString changes this
     * result too.
     */
    fun asResString(): RegString {
        return RegString.malloc(asString())
    }
}
