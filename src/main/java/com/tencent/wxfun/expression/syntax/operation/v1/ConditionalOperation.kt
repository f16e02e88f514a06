/*
 * Evaluates a ternary while parsing. It pops the condition and both branches, decides the
 * condition at once, and pushes back only the chosen branch, so nothing is recorded for execution.
 */
package com.tencent.wxfun.expression.syntax.operation.v1

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.syntax.expr.VariableExpression
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operation.popThree
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor

/** `condition ? a : b`, chosen while parsing. */
class ConditionalOperation : IOperation {
    override fun doCalculate(processor: BaseOperatorProcessor, context: ExpressionContext): BaseOperatorProcessor.ProcessResult {
        // With fewer than three operands, popThree returns null before popping anything, so FAILED
        // leaves both stacks as they were.
        val (condition, valueIfTrue, valueIfFalse) = processor.popThree(context)
            ?: return BaseOperatorProcessor.ProcessResult.FAILED
        // A variable condition is visited to read its current data before it is turned into a
        // boolean.
        val truth = if (condition is VariableExpression) condition.visit().asBoolean() else condition.asBoolean()
        processor.pushExpr(context, if (truth) valueIfTrue else valueIfFalse)
        return BaseOperatorProcessor.ProcessResult.SUCCEED
    }
}
