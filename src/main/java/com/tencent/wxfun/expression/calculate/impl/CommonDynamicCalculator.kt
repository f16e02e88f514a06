/*
 * Turns a comparison of a variable with a zero number or string into a check written to the
 * context's recorder. When the operand types, zero() and the last partition's flags all match, it
 * takes a ref from the context's pool and writes an opcode byte, the variable and the ref. It then
 * returns a DynamicExpression holding that ref, and every other case goes to the base class.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.calculate.BaseDynamicCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.DynamicExpression
import com.tencent.wxfun.expression.syntax.expr.ExpressionType
import com.tencent.wxfun.expression.syntax.expr.VariableExpression
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition

object CommonDynamicCalculator: BaseDynamicCalculator<Expression, Expression>() {
    /**
     * Right-hand types whose zero value can start the recorded check.
     */
    private val EMPTY_SIZE_CHECK_PATTERN = hashSetOf(ExpressionType.NUMBER, ExpressionType.STRING)

    override fun doCompareCalculate(context: ExpressionContext, compareType: CompareType, left: Expression, right: Expression): Expression {
        // Only the variable-on-the-left order matches here; 0 == x falls through to super.
        if (left.type() == ExpressionType.VARIABLE && right.type() in EMPTY_SIZE_CHECK_PATTERN && right.zero()) {
            val leftCast = left as VariableExpression
            // last() needs a non-empty partition list, and the cast fails if the last partition is
            // not a BaseVariablePartition.
            val partition = leftCast.partitionList.last() as BaseVariablePartition
            // Only a last partition with flag bit 1 set is compared against zero at runtime
            if ((partition.flags() and 1) != 0) {
                // x <= 0 records the same check as x == 0; LESS and GREATER_EQUAL match neither
                // branch and go to super.
                if (compareType == CompareType.EQUAL || compareType == CompareType.LESS_EQUAL) {
                    val ref = context.refPool.allocate()
                    val recorder = context.recorder
                    // Opcode 31: "equals zero" check on the variable
                    recorder.writeByte(31.toByte())
                    leftCast.writeToRecorderFunctionTruncatable(recorder, false)
                    // The ref is written after the variable, and the returned DynamicExpression
                    // carries the same ref.
                    recorder.writeInt(ref)
                    return DynamicExpression(ref)
                }
                // Likewise x > 0 records the same check as x != 0.
                if (compareType == CompareType.NOT_EQUAL || compareType == CompareType.GREATER) {
                    val ref = context.refPool.allocate()
                    val recorder = context.recorder
                    // Opcode 32: "not zero" check on the variable
                    recorder.writeByte(32.toByte())
                    leftCast.writeToRecorderFunctionTruncatable(recorder, false)
                    recorder.writeInt(ref)
                    return DynamicExpression(ref)
                }
            }
        }
        return super.doCompareCalculate(context, compareType, left, right)
    }
}
