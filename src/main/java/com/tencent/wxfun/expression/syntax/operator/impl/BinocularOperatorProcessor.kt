/*
 * Evaluates a two-operand operator on the context's operand stack. doCalculate first checks the
 * operand count and whether the operator is supported. calculate then pops both operands and picks
 * a calculator from their expression types. It pushes that calculator's result and finally pops
 * the operator. CommonDynamicCalculator handles any pair containing a VARIABLE or DYNAMIC operand,
 * and every other pair goes through a 4x4 table indexed by operand type.
 */
package com.tencent.wxfun.expression.syntax.operator.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.calculate.BaseCalculator
import com.tencent.wxfun.expression.calculate.impl.CommonDynamicCalculator
import com.tencent.wxfun.expression.calculate.impl.DynamicDynamicCalculator
import com.tencent.wxfun.expression.calculate.impl.DynamicNumberCalculator
import com.tencent.wxfun.expression.calculate.impl.DynamicStringCalculator
import com.tencent.wxfun.expression.calculate.impl.DynamicVariableCalculator
import com.tencent.wxfun.expression.calculate.impl.NumberDynamicCalculator
import com.tencent.wxfun.expression.calculate.impl.NumberNumberCalculator
import com.tencent.wxfun.expression.calculate.impl.NumberStringCalculator
import com.tencent.wxfun.expression.calculate.impl.NumberVariableCalculator
import com.tencent.wxfun.expression.calculate.impl.StringDynamicCalculator
import com.tencent.wxfun.expression.calculate.impl.StringNumberCalculator
import com.tencent.wxfun.expression.calculate.impl.StringStringCalculator
import com.tencent.wxfun.expression.calculate.impl.StringVariableCalculator
import com.tencent.wxfun.expression.calculate.impl.VariableDynamicCalculator
import com.tencent.wxfun.expression.calculate.impl.VariableNumberCalculator
import com.tencent.wxfun.expression.calculate.impl.VariableStringCalculator
import com.tencent.wxfun.expression.calculate.impl.VariableVariableCalculator
import com.tencent.wxfun.expression.calculate.impl.v2.NumberVariableCalculatorV2
import com.tencent.wxfun.expression.calculate.impl.v2.StringVariableCalculatorV2
import com.tencent.wxfun.expression.calculate.impl.v2.VariableNumberCalculatorV2
import com.tencent.wxfun.expression.calculate.impl.v2.VariableStringCalculatorV2
import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.symbol
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.ExpressionType
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor

/**
 * 双目计算处理器
 * expr op expr
 *
 * 数字 字符串 动态值 动态表达式
 */
class BinocularOperatorProcessor : BaseOperatorProcessor() {

    private fun calculate(context: ExpressionContext, operator: Int) : ProcessResult {
        // The right operand is popped first because it was pushed last: for "a - b" the stack
        // holds b above a, so rightExpr is b and leftExpr is a.
        val rightExpr = popExpr(context)
        val leftExpr = popExpr(context)

        val calculator = findCalculator(leftExpr, rightExpr)
        val result = calculator.calculate(context, operator, leftExpr, rightExpr)
        pushExpr(context, result)

        TAG.logD {
            argsL("calculate")
            argsL("$leftExpr ${operator.symbol()} $rightExpr = $result")
        }

        // The operator is removed only after the result is pushed, so OperatorParser's loop next
        // compares the incoming operator against the one beneath it.
        context.stack.operator.pop()
        return ProcessResult.SUCCEED
    }

    /**
     * For the table lookup, the position of each operand's type in typeIndexMap (NUMBER, STRING,
     * VARIABLE, DYNAMIC) gives the row and column of typeCalculatorMap, whose getter always
     * returns the V2 table.
     */
    @Suppress("UNCHECKED_CAST")
    private fun findCalculator(leftExpr: Expression, rightExpr: Expression) : BaseCalculator<Expression, Expression> {
        // 当前表达式中含有动态支持
        return if (useRegRecord(leftExpr) || useRegRecord(rightExpr)) {
            // Either operand being VARIABLE or DYNAMIC selects this calculator, so the table is
            // consulted only when neither operand has those types.
            CommonDynamicCalculator as BaseCalculator<Expression, Expression>
        }
        else {
            // 通过映射表找到相对应的计算器
            val indexI = typeIndexMap.indexOf(leftExpr.type())
            // Example: NUMBER on the left and STRING on the right give indexI 0 and indexJ 1,
            // selecting NumberStringCalculator at row 0, column 1.
            val indexJ = typeIndexMap.indexOf(rightExpr.type())
            if (indexI >= 0 && indexJ >= 0) {
                return typeCalculatorMap[indexI][indexJ] as BaseCalculator<Expression, Expression>
            }
            // An operand type outside typeIndexMap gives index -1, and evaluation ends with this
            // exception rather than a FAILED result.
            throw IllegalStateException("unsupported expr.")
        }
    }

    private fun useRegRecord(expr: Expression) : Boolean {
        return expr.type() == ExpressionType.VARIABLE || expr.type() == ExpressionType.DYNAMIC
    }


    override fun doCalculate(context: ExpressionContext, operator: Int) : ProcessResult {
        // 上下文中表达式的大小不足以计算
        if (sizeOfExpr(context) < exprSizeRequirement()) {
            // With fewer than two operands this returns FAILED before anything is popped, leaving
            // both stacks unchanged.
            return ProcessResult.FAILED
        }

        // 不支持的计算方式
        if (!BaseCalculator.SUPPORTED_OPERATORS.contains(operator)) {
            // Operators outside BaseCalculator.SUPPORTED_OPERATORS also fail without touching the
            // stacks, so OperatorParser can offer them to its next processor.
            return ProcessResult.FAILED
        }

        return calculate(context, operator)
    }

    /**
     * This is the number of operands that calculate pops, and doCalculate compares it with
     * sizeOfExpr.
     */
    fun exprSizeRequirement() : Int {
        return 2
    }




    companion object {
        private const val TAG = "BinocularOperatorProcessor"
    }



    // 映射表
    private val typeCalculatorMap get() = typeCalculatorMapV2

    // 真实的表达类型
    private val typeIndexMap = arrayOf(
        ExpressionType.NUMBER,
        ExpressionType.STRING,
        ExpressionType.VARIABLE,
        ExpressionType.DYNAMIC
    )

    // 计算器映射表V1
    private val typeCalculatorMapV1 = arrayOf(
        arrayOf(NumberNumberCalculator(), NumberStringCalculator(), NumberVariableCalculator(), NumberDynamicCalculator()),
        arrayOf(StringNumberCalculator(), StringStringCalculator(), StringVariableCalculator(), StringDynamicCalculator()),
        arrayOf(VariableNumberCalculator(), VariableStringCalculator(), VariableVariableCalculator(), VariableDynamicCalculator()),
        arrayOf(DynamicNumberCalculator(), DynamicStringCalculator(), DynamicVariableCalculator(), DynamicDynamicCalculator())
    )

    // 计算器映射表V2
    private val typeCalculatorMapV2 = arrayOf(
        arrayOf(NumberNumberCalculator(), NumberStringCalculator(), NumberVariableCalculatorV2(), NumberDynamicCalculator()),
        arrayOf(StringNumberCalculator(), StringStringCalculator(), StringVariableCalculatorV2(), StringDynamicCalculator()),
        arrayOf(VariableNumberCalculatorV2(), VariableStringCalculatorV2(), VariableVariableCalculator(), VariableDynamicCalculator()),
        arrayOf(DynamicNumberCalculator(), DynamicStringCalculator(), DynamicVariableCalculator(), DynamicDynamicCalculator())
    )
}
