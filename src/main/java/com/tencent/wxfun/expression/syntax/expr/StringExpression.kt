/*
 * String literal expression whose text is held in a RegString taken from RegString.malloc when the
 * expression is built. value, asString, asObject and asText all read the text back from that
 * RegString. writeToRecorder writes the base record followed by the RegString, and zero treats the
 * empty string as zero.
 */
package com.tencent.wxfun.expression.syntax.expr

import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.syntax.Expression

class StringExpression(str: String) : Expression() {

    private val reg = RegString.malloc(str)

    val value: String
        get() = reg.value

    override fun writeToRecorder(recorder: Recorder) {
        super.writeToRecorder(recorder)
        recorder.writeString(reg)
    }

    override fun asObject(): Any {
        return value
    }

    /**
     * Hands out the RegString itself, not a new one built from the text.
     */
    override fun asRegString(): RegString {
        return reg
    }

    override fun asString(): String {
        return reg.value
    }

    override fun asText(): String {
        return value
    }

    override fun toString(): String {
        return "StringExpression[${value}]"
    }

    override fun type(): ExpressionType {
        return ExpressionType.STRING
    }

    override fun zero(): Boolean {
        return value.isEmpty()
    }
}
