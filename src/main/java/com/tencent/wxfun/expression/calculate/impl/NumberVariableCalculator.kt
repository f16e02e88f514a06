package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.VariableCalculatorInternal
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

/**
 * Every operation passes the operands swapped, so the internal helper always gets the variable
 * first and the number second.
 */
class NumberVariableCalculator: BaseCalculator<NumberExpression, VariableExpression>() {
    /**
     * Only add passes the expression context on.
     */
    override fun doAddCalculate(context: ExpressionContext, left: NumberExpression, right: VariableExpression): Expression {
        return VariableCalculatorInternal.doAddCalculate(context, right, left)
    }

    /**
     * The helper is called exactly as VariableNumberCalculator calls it, so 5 - x reaches it in
     * the same form as x - 5.
     */
    override fun doSubCalculate(left: NumberExpression, right: VariableExpression): Expression {
        return VariableCalculatorInternal.doSubCalculate(right, left)
    }

    override fun doMultiplyCalculate(left: NumberExpression, right: VariableExpression): Expression {
        return VariableCalculatorInternal.doMultiplyCalculate(right, left)
    }

    override fun doDivisionCalculate(left: NumberExpression, right: VariableExpression): Expression {
        return VariableCalculatorInternal.doDivisionCalculate(right, left)
    }

    override fun doCompareCalculate(compareType: CompareType, left: NumberExpression, right: VariableExpression): Expression {
        // The compare type is passed unchanged even though the operands are swapped.
        return VariableCalculatorInternal.doCompareCalculate(compareType, right, left)
    }
}
