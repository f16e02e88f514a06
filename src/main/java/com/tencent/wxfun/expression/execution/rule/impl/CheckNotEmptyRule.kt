/*
 * Works as the inverse check under code 32: it reads one operand and a result slot index and
 * stores true when the operand read as an int is nonzero; for example, -2 gives true.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.DynamicVariable
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.Rule

class CheckNotEmptyRule : Rule {

    override val code: Byte
        get() = 32

    override fun invoke(context: ExecutorContext): ExecutionStatus {
        val param = DynamicVariable.from(context)
        val ret = context.reader.readInt()
        val retContainer = context.heap[ret]
        retContainer.setBoolean(param.asInt() != 0)
        return succeed()
    }
}
