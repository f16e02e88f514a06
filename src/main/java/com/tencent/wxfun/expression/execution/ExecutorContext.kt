/*
 * Holds the per-run state for one execute call. It bundles a reader over the program's code, a
 * heap and a visitor for the registered data.
 */
package com.tencent.wxfun.expression.execution

import com.tencent.wxfun.expression.code.CodeReader
import com.tencent.wxfun.expression.execution.model.Program
import com.tencent.wxfun.expression.pool.HeapPool
import com.tencent.wxfun.expression.reflect.VariableVisitorV2

/**
 * 执行器上下文
 */
class ExecutorContext(private val program: Program) {

    val reader: CodeReader = program.reader()

    val heap = HeapPool()

    val visitor = VariableVisitorV2()

}
