package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CalculatorUtils
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.VariableCalculatorInternal
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.BooleanExpression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

/**
 * Add and multiply pass the operands swapped to the internal helper, which takes the variable
 * first; subtract, divide and compare keep the number on the left.
 */
class NumberVariableCalculator: BaseCalculator<NumberExpression, VariableExpression>() {
    /**
     * Only add passes the expression context on.
     */
    override fun doAddCalculate(context: ExpressionContext, left: NumberExpression, right: VariableExpression): Expression {
        return VariableCalculatorInternal.doAddCalculate(context, right, left)
    }

    /**
     * As in the helper, the number's type picks float or int arithmetic, so 5 - x stays 5 - x.
     */
    override fun doSubCalculate(left: NumberExpression, right: VariableExpression): Expression {
        return when (left.type) {
            NumberExpression.NumberType.FLOAT -> NumberExpression(left.asFloat() - VariableVisitor.visitFloat(right.partitionList))
            else -> NumberExpression(left.asInt() - VariableVisitor.visitInt(right.partitionList))
        }
    }

    override fun doMultiplyCalculate(left: NumberExpression, right: VariableExpression): Expression {
        return VariableCalculatorInternal.doMultiplyCalculate(right, left)
    }

    override fun doDivisionCalculate(left: NumberExpression, right: VariableExpression): Expression {
        return when (left.type) {
            NumberExpression.NumberType.FLOAT -> NumberExpression(left.asFloat() / VariableVisitor.visitFloat(right.partitionList))
            else -> NumberExpression(left.asInt() / VariableVisitor.visitInt(right.partitionList))
        }
    }

    override fun doCompareCalculate(compareType: CompareType, left: NumberExpression, right: VariableExpression): Expression {
        // Compared as float like the helper, with the number kept on the left.
        return BooleanExpression(CalculatorUtils.compare(compareType, left.asFloat(), VariableVisitor.visitFloat(right.partitionList)))
    }
}
