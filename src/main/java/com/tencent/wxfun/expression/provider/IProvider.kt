package com.tencent.wxfun.expression.provider

import com.tencent.wxfun.expression.lexer.TokenizerIterator
import com.tencent.wxfun.expression.syntax.operation.IOperation
import kotlin.reflect.KClass

/**
 * 运算供应商
 *
 * 供应商可以定义实时运行，也可以定义执行型
 */
interface IProvider {
    /**
     * 出口
     */
    fun <T : Any> calculateInternal(cacheID: Int, iterator: TokenizerIterator, data: Any, clazz: KClass<T>): T

    /**
     * 封装三目运算符
     * 供应商可能会定义自己的三目运算符，亦或者根本不支持
     */
    fun provideTriOperation(): Map<Int, IOperation>
}
