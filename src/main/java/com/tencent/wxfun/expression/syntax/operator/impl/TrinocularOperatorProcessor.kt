/*
 * Evaluates operators whose behaviour comes from the table built by
 * coreProvider.provideTriOperation(). doCalculate looks up the operator code and delegates to that
 * operation, passing this processor and the context.
 */
package com.tencent.wxfun.expression.syntax.operator.impl

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.provider.coreProvider
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor

/**
 * 三目计算处理器
 * expr op expr op expr
 */
class TrinocularOperatorProcessor : BaseOperatorProcessor() {

    // 操作表
    private val operationTable: Map<Int, IOperation> = coreProvider.provideTriOperation()

    override fun doCalculate(context: ExpressionContext, operator: Int) : ProcessResult {
        val operation = operationTable[operator]
        // A code with no table entry returns FAILED, so OperatorParser then raises its failure.
        return operation?.doCalculate(this, context) ?: ProcessResult.FAILED
    }


}
