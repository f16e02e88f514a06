/*
 * Maps built-in function numbers to their implementations and dispatches calls: invokeFunction
 * looks up the number, passes the target object and arguments, and returns
 * Expression.INVALID_EXPRESSION when no function has that number.
 */
package com.tencent.wxfun.expression.reflect.func

import com.tencent.wxfun.expression.reflect.func.impl.ContainsFunction
import com.tencent.wxfun.expression.reflect.func.impl.RangeFunction
import com.tencent.wxfun.expression.reflect.func.impl.SizeFunction
import com.tencent.wxfun.expression.syntax.Expression

/**
 * 内置函数
 */
object InternalFunction {

    // 函数编号 -> 函数实现
    private val functions = hashMapOf<Byte, ReflectFunctional>(
        1.toByte() to ContainsFunction(),
        2.toByte() to RangeFunction(),
        3.toByte() to SizeFunction(),
    )

    fun invokeFunction(obj: Any, name: Byte, args: List<Any>): Any {
        return functions[name]?.function(obj, args) ?: Expression.INVALID_EXPRESSION
    }

}
