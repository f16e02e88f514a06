/*
 * Contract for one executable operation: a byte code, invoke against the executor context, and
 * status helpers where failed() throws IllegalStateException naming the code and the rule.
 */
package com.tencent.wxfun.expression.execution.rule.base

import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.ExecutionStatus

interface Rule {

    val code: Byte

    operator fun invoke(context: ExecutorContext): ExecutionStatus

    fun succeed(): ExecutionStatus = ExecutionStatus.SUCCEED

    fun failed(): ExecutionStatus = throw IllegalStateException("Execute failed. code = $code, rule = $this")
}
