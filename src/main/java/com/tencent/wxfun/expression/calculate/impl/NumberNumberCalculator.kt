/*
 * Folds arithmetic and comparison between two number literals into a new literal. Comparison
 * always converts both sides to float and wraps the CalculatorUtils.compare result in a
 * BooleanExpression. The four arithmetic operators use float arithmetic when either operand is
 * FLOAT and int arithmetic otherwise, as decided by containsFloatValues.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CalculatorUtils
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.BooleanExpression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression

class NumberNumberCalculator: BaseCalculator<NumberExpression, NumberExpression>() {
    override fun doCompareCalculate(compareType: CompareType, left: NumberExpression, right: NumberExpression): Expression {
        // Both sides go through asFloat whatever their NumberType, so an int and a float are
        // compared on one scale.
        val leftValue = left.asFloat()
        val rightValue = right.asFloat()
        val result = CalculatorUtils.compare(compareType, leftValue, rightValue)
        return BooleanExpression(result)
    }

    override fun doAddCalculate(left: NumberExpression, right: NumberExpression): Expression {
        // Example: 2 + 1.5 has a FLOAT operand and is added as floats to give 3.5; 2 + 3 stays in
        // ints and gives 5.
        return if (left.containsFloatValues(right)) NumberExpression(left.asFloat() + right.asFloat())
        else NumberExpression(left.asInt() + right.asInt())
    }

    override fun doSubCalculate(left: NumberExpression, right: NumberExpression): Expression {
        return if (left.containsFloatValues(right)) NumberExpression(left.asFloat() - right.asFloat())
        else NumberExpression(left.asInt() - right.asInt())
    }

    override fun doMultiplyCalculate(left: NumberExpression, right: NumberExpression): Expression {
        return if (left.containsFloatValues(right)) NumberExpression(left.asFloat() * right.asFloat())
        else NumberExpression(left.asInt() * right.asInt())
    }

    override fun doDivisionCalculate(left: NumberExpression, right: NumberExpression): Expression {
        // With two INT operands this is truncating integer division, so 7 / 2 gives 3 while 7.0 /
        // 2 gives 3.5.
        return if (left.containsFloatValues(right)) NumberExpression(left.asFloat() / right.asFloat())
        else NumberExpression(left.asInt() / right.asInt())
    }

    /**
     * True when at least one side is FLOAT, so a single float operand promotes the whole
     * operation.
     */
    private fun NumberExpression.containsFloatValues(other: NumberExpression): Boolean {
        return this.type == NumberExpression.NumberType.FLOAT ||
                other.type == NumberExpression.NumberType.FLOAT
    }
}
