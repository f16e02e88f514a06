/*
 * Compiles an expression once into a Program and runs it with the Executor against the given data.
 * Programs sit in an LRU cache of 256 entries keyed by cacheID, so the token iterator is parsed
 * only on a miss.
 */
package com.tencent.wxfun.expression.provider

import com.tencent.wxfun.cache.FvLruCache
import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.execution.Executor
import com.tencent.wxfun.expression.execution.model.Program
import com.tencent.wxfun.expression.lexer.TokenizerIterator
import com.tencent.wxfun.expression.syntax.SyntaxEngine
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operation.v2.ConditionalOperationV2
import com.tencent.wxfun.expression.syntax.operation.v2.ForEachOperationV2
import kotlin.reflect.KClass

/**
 * 执行型供应商
 */
class DynamicProvider : IProvider {
    // 基于 Program 的缓存池
    private val cache = FvLruCache<Int, Program>(256)
    override fun <T : Any> calculateInternal(cacheID: Int, iterator: TokenizerIterator, data: Any, clazz: KClass<T>): T {
        // Each distinct expression needs its own cacheID, because a hit returns the stored Program
        // without reading the iterator.
        val program = cache.get(cacheID) ?: let {
            val context = ExpressionContext()
            SyntaxEngine.doSyntax(context, iterator)
            SyntaxEngine.markDone(context)
            Program.build(context.recorder).apply {
                cache.put(cacheID, this)
            }
        }
        val ret = Executor.execute(program, data)
        @Suppress("UNCHECKED_CAST")
        return if (clazz == String::class) {
            ret.ret.asString() as T
        } else {
            ret.ret.asObject() as T
        }
    }

    /**
     * Supplies V2 operation objects under the same keys, 10 and 26, that DefaultProvider uses.
     */
    override fun provideTriOperation(): Map<Int, IOperation> = hashMapOf(
        10 to ConditionalOperationV2(),
        26 to ForEachOperationV2(),
    )
}
