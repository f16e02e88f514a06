/*
 * Combines a number literal on the left with a string literal on the right, and every operation
 * gives a string or a compare result. Comparison turns both into asRegString forms and hands them
 * to StringCalculatorInternal. Add and multiply both concatenate the raw values, and subtract and
 * divide both remove the string's value from the number's text.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.StringCalculatorInternal
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.StringExpression

class NumberStringCalculator: BaseCalculator<NumberExpression, StringExpression>() {
    override fun doCompareCalculate(compareType: CompareType, left: NumberExpression, right: StringExpression): Expression {
        val leftValue = left.asRegString()
        val rightValue = right.asRegString()
        return StringCalculatorInternal.doCompareCalculate(compareType, leftValue, rightValue)
    }

    override fun doAddCalculate(left: NumberExpression, right: StringExpression): Expression {
        // The number's value text comes first, so a number whose value is "12" plus "ab" gives
        // "12ab".
        return StringExpression(left.value + right.value)
    }

    override fun doSubCalculate(left: NumberExpression, right: StringExpression): Expression {
        // replace removes every non-overlapping match, so value "1213" minus "1" gives "23".
        return StringExpression(left.value.replace(right.value, ""))
    }

    override fun doMultiplyCalculate(left: NumberExpression, right: StringExpression): Expression {
        // Same result as doAddCalculate; no repetition is done.
        return StringExpression(left.value + right.value)
    }

    override fun doDivisionCalculate(left: NumberExpression, right: StringExpression): Expression {
        // Same result as doSubCalculate.
        return StringExpression(left.value.replace(right.value, ""))
    }
}
