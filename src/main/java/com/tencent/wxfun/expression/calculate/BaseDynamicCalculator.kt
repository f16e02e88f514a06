/*
 * Records each operation as an instruction instead of computing a value. Every hook writes the
 * operation code, both operands and a newly allocated reference slot to the context's recorder. It
 * then returns a DynamicExpression carrying that slot index in place of a result.
 */
package com.tencent.wxfun.expression.calculate

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.DynamicExpression

/**
 * 记录计算过程的基类计算器
 */
abstract class BaseDynamicCalculator<LeftExpr: Expression, RightExpr: Expression>: BaseCalculator<LeftExpr, RightExpr>() {
    /**
     * The record layout is one code byte, the left operand, the right operand, then the Int slot
     * index. The slot is allocated before anything is written, so each call uses up a new index
     * even if a write throws.
     */
    fun record(code: Byte, context: ExpressionContext, left: LeftExpr, right: RightExpr): Expression {
        val index = context.refPool.allocate()
        context.recorder.writeByte(code)
        left.writeToRecorder(context.recorder)
        right.writeToRecorder(context.recorder)
        context.recorder.writeInt(index)
        return DynamicExpression(index)
    }

    override fun doAddCalculate(
        context: ExpressionContext,
        left: LeftExpr,
        right: RightExpr
    ): Expression {
        return record(OperationCode.ADD.code, context, left, right)
    }

    override fun doSubCalculate(
        context: ExpressionContext,
        left: LeftExpr,
        right: RightExpr
    ): Expression {
        return record(OperationCode.SUB.code, context, left, right)
    }

    override fun doMultiplyCalculate(
        context: ExpressionContext,
        left: LeftExpr,
        right: RightExpr
    ): Expression {
        return record(OperationCode.MULTIPLY.code, context, left, right)
    }

    override fun doDivisionCalculate(
        context: ExpressionContext,
        left: LeftExpr,
        right: RightExpr
    ): Expression {
        return record(OperationCode.DIVISION.code, context, left, right)
    }

    /**
     * The byte comes from CompareType.code, so all six comparisons share this one recording path.
     */
    override fun doCompareCalculate(
        context: ExpressionContext,
        compareType: CompareType,
        left: LeftExpr,
        right: RightExpr
    ): Expression {
        return record(compareType.code, context, left, right)
    }
}
