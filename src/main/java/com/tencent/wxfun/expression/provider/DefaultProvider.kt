/*
 * Evaluates an expression directly, with no caching: the data is registered with the shared
 * VariableVisitor, the tokens are parsed into a fresh ExpressionContext, and the value left on top
 * of the operand stack becomes the result.
 */
package com.tencent.wxfun.expression.provider

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.TokenizerIterator
import com.tencent.wxfun.expression.reflect.IVariantValue
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.SyntaxEngine
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operation.v1.ConditionalOperation
import com.tencent.wxfun.expression.syntax.operation.v1.ForEachOperation
import kotlin.reflect.KClass

/**
 * 默认供应商
 * 不执行
 */
class DefaultProvider : IProvider {
    override fun <T : Any> calculateInternal(cacheID: Int, iterator: TokenizerIterator, data: Any, clazz: KClass<T>): T {
        // Registered before parsing and cleared by dispose once the result is read, because the
        // visitor keeps the data in shared state.
        val visitor = VariableVisitor.apply { registerData(data) }

        val context = ExpressionContext()
        SyntaxEngine.doSyntax(context, iterator)
        SyntaxEngine.markDone(context)
        // The top operand after markDone is the result; peek leaves it on the stack.
        val value = context.stack.operand.peek() as IVariantValue

        @Suppress("UNCHECKED_CAST")
        val ret = if (clazz == String::class) {
            value.asString()
        } else {
            value.asObject()
        } as T

        visitor.dispose()
        return ret
    }

    override fun provideTriOperation(): Map<Int, IOperation> {
        return hashMapOf(
            10 to ConditionalOperation(),
            26 to ForEachOperation(),
        )
    }
}
