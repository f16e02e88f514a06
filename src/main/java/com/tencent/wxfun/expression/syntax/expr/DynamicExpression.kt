/*
 * Refers to a value by register id only; it writes the base record followed by that id as an int,
 * and its object and string views give the fixed placeholder "[dynamic]".
 */
package com.tencent.wxfun.expression.syntax.expr

import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.syntax.Expression

class DynamicExpression(private val regID: Int) : Expression() {

    override fun writeToRecorder(recorder: Recorder) {
        super.writeToRecorder(recorder)
        recorder.writeInt(regID)
    }

    override fun asObject(): Any {
        return "[dynamic]"
    }

    override fun asString(): String {
        return "[dynamic]"
    }

    override fun toString(): String {
        return "DynamicExpr[$regID]"
    }

    override fun type(): ExpressionType {
        return ExpressionType.DYNAMIC
    }
}
