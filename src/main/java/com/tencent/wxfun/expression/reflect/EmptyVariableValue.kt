/*
 * Holds the empty string, reports type 7, ignores type changes, and converts to false, zero or an
 * empty string for every accessor.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.pool.RegString

/**
 * 空变量值
 */
class EmptyVariableValue : VariableValue("") {
    override fun dataType(): Byte {
        return 7
    }

    override fun dataType(type: Byte) {

    }

    override fun asBoolean(): Boolean {
        return false
    }

    override fun asByte(): Byte {
        return 0
    }

    override fun asDouble(): Double {
        return 0.0
    }

    override fun asFloat(): Float {
        return 0.0f
    }

    override fun asInt(): Int {
        return 0
    }

    override fun asObject(): Any {
        return ""
    }

    /**
     * Registers the empty string in the shared pool on every call, so the id is the same each
     * time.
     */
    override fun asResString(): RegString {
        return RegString.malloc("")
    }

    override fun asString(): String {
        return ""
    }
}
