/*
 * Tests whether a JSON array or a string contains the first argument and returns true or false. It
 * returns Expression.INVALID_EXPRESSION for other targets or when there are no arguments.
 */
package com.tencent.wxfun.expression.reflect.func.impl

import com.tencent.wxfun.expression.reflect.func.ReflectFunctional
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.json.JSONArray

/**
 * 数组或字符串，含有某个元素
 */
class ContainsFunction : ReflectFunctional {

    override fun function(obj: Any, args: List<Any>): Any {
        if (args.isEmpty()) {
            return Expression.INVALID_EXPRESSION
        }
        val arg = args[0]
        when (obj) {
            is JSONArray -> {
                var position = 0
                val end = obj.length()
                while (position < end) {
                    // An Expression argument is compared by its asObject value and any other
                    // argument directly, using equals on each element in order.
                    if (arg is Expression && obj[position] == arg.asObject()) {
                        return true
                    }
                    if (arg !is Expression && obj[position] == arg) {
                        return true
                    }
                    position++
                }
                return false
            }

            is String -> {
                // A string matches substrings or chars; an Expression is matched by its asString
                // text, and any other argument gives false.
                return when (arg) {
                    is CharSequence -> obj.contains(arg)
                    is Char -> obj.contains(arg)
                    is Expression -> obj.contains(arg.asString())
                    else -> false
                }
            }

            else -> {
                return Expression.INVALID_EXPRESSION
            }
        }
    }
}
