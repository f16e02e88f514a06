/*
 * Bundles a stack, a code recorder and a heap reference pool, each created once when the context
 * is constructed.
 */
package com.tencent.wxfun.expression

import com.tencent.wxfun.expression.code.CodeRecorder
import com.tencent.wxfun.expression.pool.HeapRefPool
import com.tencent.wxfun.expression.syntax.stack.StackHolder

class ExpressionContext {
    val stack = StackHolder()
    val recorder = CodeRecorder()
    val refPool = HeapRefPool()
}
