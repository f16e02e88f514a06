/*
 * Keeps a numeric literal as its text, choosing INT or FLOAT once at construction by whether the
 * text contains a dot. Conversions parse the text on every call and fall back to 0 when it does
 * not parse, and asObject returns an Int or a Float to match the kind. writeToRecorder writes the
 * base record, a kind byte, then the number in the matching form. The class is open so subclasses
 * can reuse this storage and conversion.
 */
package com.tencent.wxfun.expression.syntax.expr

import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.syntax.Expression

open class NumberExpression(val value: String) : Expression() {

    /**
     * Float text such as "1.0" or "1.0E10" contains a dot, so it becomes FLOAT.
     */
    constructor(value: Float) : this(value.toString())

    constructor(value: Int) : this(value.toString())

    enum class NumberType {
        INT,
        FLOAT
    }

    val type: NumberType

    init {
        // Only a dot decides the kind: "1e5" is INT, and asInt then parses it as 100000.0 and
        // gives 100000.
        type = if (value.contains(".")) {
            NumberType.FLOAT
        } else {
            NumberType.INT
        }
    }

    override fun asObject(): Any {
        return when (type) {
            NumberType.INT -> asInt()
            NumberType.FLOAT -> asFloat()
        }
    }

    override fun writeToRecorder(recorder: Recorder) {
        super.writeToRecorder(recorder)
        // The kind byte comes first so a reader can tell which form follows.
        recorder.writeByte(type.code)
        when (type) {
            NumberType.INT -> {
                recorder.writeInt(asInt())
            }
            NumberType.FLOAT -> {
                recorder.writeFloat(asFloat())
            }
        }
    }

    override fun asFloat(): Float {
        // Unparsable text gives 0.0f rather than throwing.
        return value.toFloatOrNull() ?: 0.0f
    }

    override fun asInt(): Int {
        // Parses as Double, then truncates toward zero, so "2.9" gives 2 and "-2.9" gives -2;
        // unparsable text gives 0.
        return value.toDoubleOrNull()?.toInt() ?: 0
    }

    override fun asString(): String {
        return value
    }

    override fun toString(): String {
        return "NumberExpr[$type '$value']"
    }

    override fun type(): ExpressionType {
        return ExpressionType.NUMBER
    }

    /**
     * Uses the truncated int, so "0.5" counts as zero.
     */
    override fun zero(): Boolean {
        return asInt() == 0
    }
}
