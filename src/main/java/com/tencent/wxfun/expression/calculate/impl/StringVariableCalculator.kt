/*
 * Combines a string literal on the left with a variable on the right into a plain
 * StringExpression, or into a compare result. For arithmetic, the variable is read through
 * VariableVisitor.visitString over its partition list. Comparison instead takes the variable's own
 * asRegString and hands both strings to StringCalculatorInternal. Add and multiply concatenate,
 * and subtract and divide delete.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.StringCalculatorInternal
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.StringExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

class StringVariableCalculator: BaseCalculator<StringExpression, VariableExpression>() {
    override fun doCompareCalculate(compareType: CompareType, left: StringExpression, right: VariableExpression): Expression {
        val leftValue = left.asRegString()
        // Comparison uses the variable expression's asRegString, not the visitor that the
        // arithmetic methods use.
        val rightValue = right.asRegString()
        return StringCalculatorInternal.doCompareCalculate(compareType, leftValue, rightValue)
    }

    override fun doAddCalculate(left: StringExpression, right: VariableExpression): Expression {
        // The variable is read when this runs, and the result is a fixed string literal, so "id_"
        // plus a variable reading "7" gives "id_7".
        return StringExpression(left.value + VariableVisitor.visitString(right.partitionList))
    }

    override fun doSubCalculate(left: StringExpression, right: VariableExpression): Expression {
        // Every non-overlapping match of the variable's string is removed from the literal: "a-b-"
        // minus a variable reading "-" gives "ab".
        return StringExpression(left.value.replace(VariableVisitor.visitString(right.partitionList), ""))
    }

    override fun doMultiplyCalculate(left: StringExpression, right: VariableExpression): Expression {
        // Same result as doAddCalculate.
        return StringExpression(left.value + VariableVisitor.visitString(right.partitionList))
    }

    override fun doDivisionCalculate(left: StringExpression, right: VariableExpression): Expression {
        // Same result as doSubCalculate.
        return StringExpression(left.value.replace(VariableVisitor.visitString(right.partitionList), ""))
    }
}
