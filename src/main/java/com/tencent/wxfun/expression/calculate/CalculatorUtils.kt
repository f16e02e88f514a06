/*
 * Evaluates a CompareType on two values of the same kind, Float, String or RegString, and returns
 * a plain Boolean for callers to wrap. The RegString form decides equality with sameTo and orders
 * by the underlying value strings.
 */
package com.tencent.wxfun.expression.calculate

import com.tencent.wxfun.expression.pool.RegString

internal object CalculatorUtils {
    /**
     * 比较运算
     */
    fun compare(compareType: CompareType, leftValue: Float, rightValue: Float): Boolean {
        return when (compareType) {
            // Float comparison follows IEEE rules: NaN equals nothing, so EQUAL is false and
            // NOT_EQUAL true when either side is NaN, while 0.0 equals -0.0.
            CompareType.EQUAL -> leftValue == rightValue
            CompareType.NOT_EQUAL -> leftValue != rightValue
            CompareType.GREATER -> leftValue > rightValue
            CompareType.GREATER_EQUAL -> leftValue >= rightValue
            CompareType.LESS -> leftValue < rightValue
            CompareType.LESS_EQUAL -> leftValue <= rightValue
        }
    }

    /**
     * 比较运算
     */
    fun compare(compareType: CompareType, leftValue: String, rightValue: String): Boolean {
        return when (compareType) {
            CompareType.EQUAL -> leftValue == rightValue
            CompareType.NOT_EQUAL -> leftValue != rightValue
            // Strings are ordered lexicographically by UTF-16 code unit, so "10" < "9" and "B" <
            // "a".
            CompareType.GREATER -> leftValue > rightValue
            CompareType.GREATER_EQUAL -> leftValue >= rightValue
            CompareType.LESS -> leftValue < rightValue
            CompareType.LESS_EQUAL -> leftValue <= rightValue
        }
    }

    /**
     * 比较运算
     */
    fun compare(compareType: CompareType, leftValue: RegString, rightValue: RegString): Boolean {
        return when (compareType) {
            // Only EQUAL goes through sameTo; NOT_EQUAL and the orderings compare the value
            // strings.
            CompareType.EQUAL -> leftValue.sameTo(rightValue)
            else -> compare(compareType, leftValue.value, rightValue.value)
        }
    }
}
