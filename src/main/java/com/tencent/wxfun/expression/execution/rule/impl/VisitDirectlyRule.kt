/*
 * Rule with code 40 that applies the visitor's visitDirectly result, read from the context reader,
 * into the RAX register of the context heap, and always reports SUCCEED.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.Rule
import com.tencent.wxfun.expression.pool.CommonRegister

class VisitDirectlyRule : Rule {
    override val code: Byte
        get() = 40

    override fun invoke(context: ExecutorContext): ExecutionStatus {
        context.heap.get(CommonRegister.RAX.regID).applyFrom(context.visitor.visitDirectly(context.reader))
        return ExecutionStatus.SUCCEED
    }
}
