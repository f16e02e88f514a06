/*
 * Records a for-each for execution: the operation code, then the item and index names, then the
 * list expression, then a newly allocated result slot. A dynamic expression for that slot is
 * pushed in place of the collection.
 */
package com.tencent.wxfun.expression.syntax.operation.v2

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.syntax.expr.DynamicExpression
import com.tencent.wxfun.expression.syntax.expr.StringExpression
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operation.popThree
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor

/**
 * `item, index in list`, recorded for ForEachRule: code, the item and index names as strings, the
 * list, result slot.
 */
class ForEachOperationV2 : IOperation {
    override fun doCalculate(processor: BaseOperatorProcessor, context: ExpressionContext): BaseOperatorProcessor.ProcessResult {
        val (item, index, list) = processor.popThree(context) ?: return BaseOperatorProcessor.ProcessResult.FAILED
        val ref = context.refPool.allocate()
        context.recorder.writeByte(OperationCode.FOR_EACH.code)
        // The item and index are rewrapped as strings of their text, so the names themselves are
        // recorded rather than whatever the expressions would evaluate to.
        StringExpression(item.asText()).writeToRecorder(context.recorder)
        StringExpression(index.asText()).writeToRecorder(context.recorder)
        // The list is recorded as its own expression, so a variable list is read when the program
        // runs.
        list.writeToRecorder(context.recorder)
        context.recorder.writeInt(ref)
        processor.pushExpr(context, DynamicExpression(ref))
        return BaseOperatorProcessor.ProcessResult.SUCCEED
    }
}
