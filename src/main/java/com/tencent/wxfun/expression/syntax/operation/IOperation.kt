package com.tencent.wxfun.expression.syntax.operation

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor

/**
 * A three-operand operation. It takes its operands from the operand stack, pushes its result and
 * pops its two operator symbols, or fails and leaves both stacks alone.
 */
interface IOperation {
    fun doCalculate(processor: BaseOperatorProcessor, context: ExpressionContext): BaseOperatorProcessor.ProcessResult
}

/** Pops the three operands in written order when there are three, and the two operator symbols. */
internal fun BaseOperatorProcessor.popThree(context: ExpressionContext): List<Expression>? {
    if (sizeOfExpr(context) < 3) return null
    val third = popExpr(context)
    val second = popExpr(context)
    val first = popExpr(context)
    context.stack.operator.pop()
    context.stack.operator.pop()
    return listOf(first, second, third)
}
