/*
 * Combines two string literals into a new literal or a compare result. Comparison passes both
 * asRegString forms to StringCalculatorInternal. Add and multiply give the same concatenation, and
 * subtract and divide give the same removal of the right value from the left.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.StringCalculatorInternal
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.StringExpression

class StringStringCalculator: BaseCalculator<StringExpression, StringExpression>() {
    override fun doCompareCalculate(compareType: CompareType, left: StringExpression, right: StringExpression): Expression {
        val leftValue = left.asRegString()
        val rightValue = right.asRegString()
        return StringCalculatorInternal.doCompareCalculate(compareType, leftValue, rightValue)
    }

    override fun doAddCalculate(left: StringExpression, right: StringExpression): Expression {
        // Example: "ab" + "cd" gives "abcd".
        return StringExpression(left.value + right.value)
    }

    override fun doSubCalculate(left: StringExpression, right: StringExpression): Expression {
        // Every non-overlapping match is removed: "abcab" minus "ab" gives "c", and a missing
        // match leaves the left value unchanged.
        return StringExpression(left.value.replace(right.value, ""))
    }

    override fun doMultiplyCalculate(left: StringExpression, right: StringExpression): Expression {
        // Same result as doAddCalculate, so "ab" * "cd" is also "abcd".
        return StringExpression(left.value + right.value)
    }

    override fun doDivisionCalculate(left: StringExpression, right: StringExpression): Expression {
        // Same result as doSubCalculate.
        return StringExpression(left.value.replace(right.value, ""))
    }
}
