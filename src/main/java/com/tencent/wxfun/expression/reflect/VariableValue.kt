/*
 * Wraps any value, possibly null, and converts it on demand, mostly by going through its text
 * form.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.syntax.Expression

open class VariableValue(val value: Any?) : IVariantValue {

    /**
     * The code depends on the runtime class; null and unmatched classes get 7.
     */
    override fun dataType(): Byte {
        return if (value is Int) {
            2
        } else if (value is Float) {
            3
        } else if (value is Double) {
            4
        } else if (value is String) {
            5
        } else if (value is Boolean) {
            6
        } else if (value is Byte) {
            8
        } else {
            7
        }
    }

    override fun asString(): String {
        // Null gives the text "null", which feeds the conversions below.
        return value.toString()
    }

    override fun asInt(): Int {
        if (value is Int) {
            return value
        }
        // Other values are parsed from text, e.g. 3.5f gives "3.5", not an integer, so 0.
        return asString().toIntOrNull() ?: 0
    }

    /**
     * Ignores the wrapped value and returns the interface default of 0, as asDouble does.
     */
    override fun asByte(): Byte {
        return super.asByte()
    }

    override fun asFloat(): Float {
        if (value is Float) {
            return value
        }
        return asString().toFloatOrNull() ?: 0f
    }

    override fun asDouble(): Double {
        return super.asDouble()
    }

    override fun asBoolean(): Boolean {
        if (value is Boolean) {
            return value
        }
        if ("true".equals(asString(), true)) {
            return true
        }
        if ("false".equals(asString(), true)) {
            return false
        }
        // Any other non-empty text is true, so "0" and null (text "null") count as true.
        return asString().isNotEmpty()
    }

    override fun asObject(): Any {
        // Null maps to Expression.INVALID_EXPRESSION.
        return value ?: Expression.INVALID_EXPRESSION
    }

    override fun asResString(): RegString {
        return super.asResString()
    }

}
