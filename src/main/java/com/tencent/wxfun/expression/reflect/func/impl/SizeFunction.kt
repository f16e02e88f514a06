/*
 * Returns the element count of a JSON array target and ignores any arguments; other targets give
 * Expression.INVALID_EXPRESSION.
 */
package com.tencent.wxfun.expression.reflect.func.impl

import com.tencent.wxfun.expression.reflect.func.ReflectFunctional
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.json.JSONArray

/**
 * 数组，总长度
 */
class SizeFunction : ReflectFunctional {

    override fun function(obj: Any, args: List<Any>): Any {
        if (obj is JSONArray) {
            return obj.length()
        }
        return Expression.INVALID_EXPRESSION
    }
}
