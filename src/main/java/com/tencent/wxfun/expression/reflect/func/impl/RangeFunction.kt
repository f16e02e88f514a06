/*
 * Builds an inclusive IntRange from number-expression arguments: none gives 0..0, one n gives
 * 0..n, two a and b give a..b, and anything else throws.
 */
package com.tencent.wxfun.expression.reflect.func.impl

import com.tencent.wxfun.expression.reflect.func.ReflectFunctional
import com.tencent.wxfun.expression.syntax.expr.NumberExpression

/**
 * 数字，返回某个范围
 */
class RangeFunction : ReflectFunctional {

    override fun function(obj: Any, args: List<Any>): Any {
        if (args.isEmpty()) {
            return 0..0
        } else if (args.size == 1) {
            val arg = args[0]
            if (arg is NumberExpression) {
                return 0..arg.asInt()
            }
        } else if (args.size == 2) {
            val arg0 = args[0]
            val arg1 = args[1]
            if (arg0 is NumberExpression && arg1 is NumberExpression) {
                return arg0.asInt()..arg1.asInt()
            }
        }
        // Reached for non-number arguments or more than two; for example, one argument 3 gives
        // 0..3, which holds four values, while three arguments land here.
        throw RuntimeException("unknown args type: $args")
    }

}
