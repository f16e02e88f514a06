/*
 * Handles the return step of the executor: a value is read out of the context and written into a
 * register slot of the context heap, and the rule has no failure path of its own.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.DynamicVariable
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.Rule
import com.tencent.wxfun.expression.pool.CommonRegister

internal class ReturnRule : Rule {
    override val code: Byte
        get() = -1

    // Copies the returned value into the RAX register.
    override fun invoke(context: ExecutorContext): ExecutionStatus {
        val result = DynamicVariable.from(context)
        context.heap.get(CommonRegister.RAX.regID).applyFrom(result)
        // Reports success in every case, because no status from the read or the copy is checked.
        return succeed()
    }
}
