/*
 * Combines a string literal on the left with a number literal on the right, and every operation
 * gives a string or a compare result. Comparison turns both into asRegString forms and hands them
 * to StringCalculatorInternal. Add and multiply both append the number's value text, and subtract
 * and divide both delete that text from the string.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.StringCalculatorInternal
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.StringExpression

class StringNumberCalculator: BaseCalculator<StringExpression, NumberExpression>() {
    override fun doCompareCalculate(compareType: CompareType, left: StringExpression, right: NumberExpression): Expression {
        val leftValue = left.asRegString()
        val rightValue = right.asRegString()
        return StringCalculatorInternal.doCompareCalculate(compareType, leftValue, rightValue)
    }

    override fun doAddCalculate(left: StringExpression, right: NumberExpression): Expression {
        // The string comes first, so "ab" plus a number whose value is "12" gives "ab12".
        return StringExpression(left.value + right.value)
    }

    override fun doSubCalculate(left: StringExpression, right: NumberExpression): Expression {
        // Every non-overlapping match is removed: "a1b1" minus a number whose value is "1" gives
        // "ab".
        return StringExpression(left.value.replace(right.value, ""))
    }

    override fun doMultiplyCalculate(left: StringExpression, right: NumberExpression): Expression {
        // Same result as doAddCalculate.
        return StringExpression(left.value + right.value)
    }

    override fun doDivisionCalculate(left: StringExpression, right: NumberExpression): Expression {
        // Same result as doSubCalculate.
        return StringExpression(left.value.replace(right.value, ""))
    }
}
