/*
 * Entry point for evaluating expression strings. Each call hashes the expression into a cache id
 * and tokenizes it with Tokenizer.rebind. It then hands both to coreProvider with the data object
 * and the wanted result class. The shorter overloads default the result type to String, and the
 * one-argument form also passes an empty string as data.
 */
package com.tencent.wxfun.expression

import com.tencent.wxfun.expression.lexer.Tokenizer
import com.tencent.wxfun.expression.provider.coreProvider
import kotlin.reflect.KClass

object ExpressionEngine {

    /**
     * Computes the same multiply-by-31 hash as String.hashCode, wrapping silently on Int overflow;
     * "ab" gives 97*31+98 = 3105, and an empty string gives 0.
     */
    private fun calculateCacheID(expression: String): Int {
        var hash = 0
        var h = hash
        val len = expression.length
        var i = 0
        if (len > 0) {
            while (true) {
                val i2 = i + 1
                h = (h * 31) + expression.get(i).toInt()
                if (i2 >= len) {
                    break
                }
                i = i2
            }
            hash = h
        }
        return hash
    }

    fun calculate(expression: String, data: Any): String {
        return calculate(expression, data, String::class)
    }

    fun calculate(expression: String): String {
        return calculate(expression, "", String::class)
    }

    fun <T : Any> calculate(expression: String, data: Any, clazz: KClass<T>): T {
        return coreProvider.calculateInternal(calculateCacheID(expression), Tokenizer.rebind(expression), data, clazz)
    }
}
