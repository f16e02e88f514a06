/*
 * Evaluates arithmetic and comparisons whose left operand is a variable, read through
 * VariableVisitor, and whose right operand is a number literal. The right operand's NumberType
 * chooses float or int arithmetic. The result is a NumberExpression holding the computed value.
 * Only addition takes a context, writes an ADD record and allocates a reference slot, and that
 * slot index is not carried in the returned expression.
 */
package com.tencent.wxfun.expression.calculate

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.BooleanExpression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

/**
 * 变量相关的计算
 */
internal object VariableCalculatorInternal {
    //left为变量的计算
    fun doAddCalculate(context: ExpressionContext, left: VariableExpression, right: NumberExpression): Expression {
        // Writes the same record layout as BaseDynamicCalculator.record: code byte, both operands,
        // then the slot index.
        val index = context.refPool.allocate()
        context.recorder.writeByte(OperationCode.ADD.code)
        left.writeToRecorder(context.recorder)
        right.writeToRecorder(context.recorder)
        context.recorder.writeInt(index)
        // The right operand's type alone picks the path. A FLOAT right operand such as 1.5 reads
        // the variable with visitFloat; any other type reads it with visitInt and adds asInt().
        return when (right.type) {
            NumberExpression.NumberType.FLOAT -> {
                NumberExpression(VariableVisitor.visitFloat(left.partitionList) + right.asFloat())
            }
            else -> {
                NumberExpression(VariableVisitor.visitInt(left.partitionList) + right.asInt())
            }
        }
    }

    /**
     * Takes no context, so unlike addition it allocates no slot and writes nothing to the
     * recorder.
     */
    fun doSubCalculate(left: VariableExpression, right: NumberExpression): Expression {
        return when (right.type) {
            NumberExpression.NumberType.FLOAT -> {
                NumberExpression(VariableVisitor.visitFloat(left.partitionList) - right.asFloat())
            }
            else -> {
                NumberExpression(VariableVisitor.visitInt(left.partitionList) - right.asInt())
            }
        }
    }

    fun doMultiplyCalculate(left: VariableExpression, right: NumberExpression): Expression {
        return when (right.type) {
            NumberExpression.NumberType.FLOAT -> {
                NumberExpression(VariableVisitor.visitFloat(left.partitionList) * right.asFloat())
            }
            else -> {
                NumberExpression(VariableVisitor.visitInt(left.partitionList) * right.asInt())
            }
        }
    }

    fun doDivisionCalculate(left: VariableExpression, right: NumberExpression): Expression {
        return when (right.type) {
            NumberExpression.NumberType.FLOAT -> {
                NumberExpression(VariableVisitor.visitFloat(left.partitionList) / right.asFloat())
            }
            else -> {
                // When both sides are Int this is integer division: 7 / 2 gives 3, and a zero
                // divisor throws ArithmeticException. On the float path a zero divisor gives
                // Infinity or NaN instead.
                NumberExpression(VariableVisitor.visitInt(left.partitionList) / right.asInt())
            }
        }
    }

    fun doCompareCalculate(compareType: CompareType, left: VariableExpression, right: NumberExpression): Expression {
        // Both sides are read as floats whatever the NumberType, so an int literal 3 compares
        // equal to a variable read as 3.0.
        val leftValue = VariableVisitor.visitFloat(left.partitionList)
        val rightValue = right.asFloat()

        return BooleanExpression(CalculatorUtils.compare(compareType, leftValue, rightValue))
    }
}
