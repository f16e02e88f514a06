/*
 * Evaluates arithmetic and comparisons when both operands are variable expressions. Every override
 * passes the context, the operator and both operands, in their original order, to the matching
 * BaseCalculator default. The result is therefore exactly what the base class produces for that
 * operator.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

/**
 * Both type arguments are VariableExpression, so this calculator only receives
 * variable-and-variable pairs.
 */
class VariableVariableCalculator : BaseCalculator<VariableExpression, VariableExpression>() {

    override fun doAddCalculate(context: ExpressionContext, left: VariableExpression, right: VariableExpression): Expression {
        return super.doAddCalculate(context, left, right)
    }

    override fun doSubCalculate(context: ExpressionContext, left: VariableExpression, right: VariableExpression): Expression {
        return super.doSubCalculate(context, left, right)
    }

    override fun doMultiplyCalculate(context: ExpressionContext, left: VariableExpression, right: VariableExpression): Expression {
        return super.doMultiplyCalculate(context, left, right)
    }

    override fun doDivisionCalculate(context: ExpressionContext, left: VariableExpression, right: VariableExpression): Expression {
        return super.doDivisionCalculate(context, left, right)
    }

    /**
     * The compareType is forwarded unchanged, so equality and ordering checks all share the base
     * comparison logic.
     */
    override fun doCompareCalculate(context: ExpressionContext, compareType: CompareType, left: VariableExpression, right: VariableExpression): Expression {
        return super.doCompareCalculate(context, compareType, left, right)
    }

}
