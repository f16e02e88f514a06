/*
 * Combines a variable on the left with a string literal on the right into a plain
 * StringExpression, or into a compare result. For arithmetic, the variable is read through
 * VariableVisitor.visitString over its partition list and placed first. Comparison instead takes
 * the variable's own asRegString and passes both strings to StringCalculatorInternal. Add and
 * multiply concatenate, and subtract and divide delete the literal from the variable's text.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.StringCalculatorInternal
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.StringExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

class VariableStringCalculator: BaseCalculator<VariableExpression, StringExpression>() {
    override fun doCompareCalculate(compareType: CompareType, left: VariableExpression, right: StringExpression): Expression {
        // Comparison reads the variable through asRegString, not through the visitor that the
        // arithmetic methods use.
        val leftValue = left.asRegString()
        val rightValue = right.asRegString()
        return StringCalculatorInternal.doCompareCalculate(compareType, leftValue, rightValue)
    }

    override fun doAddCalculate(left: VariableExpression, right: StringExpression): Expression {
        // The variable's text comes first, so a variable reading "7" plus "px" gives "7px" as a
        // fixed literal.
        return StringExpression(VariableVisitor.visitString(left.partitionList) + right.value)
    }

    override fun doSubCalculate(left: VariableExpression, right: StringExpression): Expression {
        // Every non-overlapping match of the literal is removed: a variable reading "10px" minus
        // "px" gives "10".
        return StringExpression(VariableVisitor.visitString(left.partitionList).replace(right.value, ""))
    }

    override fun doMultiplyCalculate(left: VariableExpression, right: StringExpression): Expression {
        // Same result as doAddCalculate.
        return StringExpression(VariableVisitor.visitString(left.partitionList) + right.value)
    }

    override fun doDivisionCalculate(left: VariableExpression, right: StringExpression): Expression {
        // Same result as doSubCalculate.
        return StringExpression(VariableVisitor.visitString(left.partitionList).replace(right.value, ""))
    }
}
