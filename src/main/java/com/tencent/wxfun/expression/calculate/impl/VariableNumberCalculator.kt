/*
 * Handles a variable on the left and a number literal on the right by forwarding each of the five
 * operations straight to VariableCalculatorInternal, which computes every result. No conversion or
 * checking happens here, so changing how these operations behave means changing the helper.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.calculate.VariableCalculatorInternal
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

/**
 * Passes the operands in their natural order, variable first, to VariableCalculatorInternal.
 */
class VariableNumberCalculator: BaseCalculator<VariableExpression, NumberExpression>() {
    override fun doAddCalculate(context: ExpressionContext, left: VariableExpression, right: NumberExpression): Expression {
        // This is the only override that receives the ExpressionContext, and it passes it on to
        // the helper's add.
        return VariableCalculatorInternal.doAddCalculate(context, left, right)
    }

    override fun doSubCalculate(left: VariableExpression, right: NumberExpression): Expression {
        // The order matters for subtract: x - 3 reaches the helper as (x, 3), never as (3, x).
        return VariableCalculatorInternal.doSubCalculate(left, right)
    }

    override fun doMultiplyCalculate(left: VariableExpression, right: NumberExpression): Expression {
        return VariableCalculatorInternal.doMultiplyCalculate(left, right)
    }

    override fun doDivisionCalculate(left: VariableExpression, right: NumberExpression): Expression {
        // As with subtract, x / 4 is passed as (x, 4).
        return VariableCalculatorInternal.doDivisionCalculate(left, right)
    }

    override fun doCompareCalculate(compareType: CompareType, left: VariableExpression, right: NumberExpression): Expression {
        // Arguments keep their order, so x < 3 stays x < 3; swapping them would reverse the
        // meaning of the comparison.
        return VariableCalculatorInternal.doCompareCalculate(compareType, left, right)
    }
}
