/*
 * Records a ternary for execution instead of deciding it while parsing. It writes the operation
 * code, the three operands and a newly allocated result slot to the recorder, then pushes a
 * dynamic expression for that slot.
 */
package com.tencent.wxfun.expression.syntax.operation.v2

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.syntax.expr.DynamicExpression
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operation.popThree
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor

/** `condition ? a : b`, recorded for ConditionalRule: code, the three operands, result slot. */
class ConditionalOperationV2 : IOperation {
    override fun doCalculate(processor: BaseOperatorProcessor, context: ExpressionContext): BaseOperatorProcessor.ProcessResult {
        val operands = processor.popThree(context) ?: return BaseOperatorProcessor.ProcessResult.FAILED
        // The slot is allocated first because its number must be written after the operands.
        val ref = context.refPool.allocate()
        context.recorder.writeByte(OperationCode.CONDITIONAL.code)
        // popThree returns the operands in written order, so they are recorded as condition, value
        // if true, value if false.
        operands.forEach { it.writeToRecorder(context.recorder) }
        context.recorder.writeInt(ref)
        // Later operations that use this result see a dynamic operand naming the slot, not a
        // value.
        processor.pushExpr(context, DynamicExpression(ref))
        return BaseOperatorProcessor.ProcessResult.SUCCEED
    }
}
