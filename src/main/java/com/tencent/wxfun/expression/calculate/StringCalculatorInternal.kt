/*
 * Wraps comparisons of two strings, plain or RegString, in a BooleanExpression and leaves the
 * comparison rules to CalculatorUtils.
 */
package com.tencent.wxfun.expression.calculate

import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.BooleanExpression

/**
 * 字符串的计算
 */
internal object StringCalculatorInternal {
    /**
     * The plain-String form tests equality lexicographically, while the RegString form below
     * decides EQUAL through sameTo.
     */
    @Deprecated("use reg string")
    fun doCompareCalculate(compareType: CompareType, left: String, right: String): Expression {
        return BooleanExpression(CalculatorUtils.compare(compareType, left, right))
    }

    fun doCompareCalculate(compareType: CompareType, left: RegString, right: RegString): Expression {
        return BooleanExpression(CalculatorUtils.compare(compareType, left, right))
    }
}
