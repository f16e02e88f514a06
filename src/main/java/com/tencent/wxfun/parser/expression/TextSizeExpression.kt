/*
 * Adds text-size conversion on top of SizeExpression, while the inherited calculate still returns
 * plain sizes. calculateTextSize returns the converter's size-and-flag pair, memoised in its own
 * 100-entry cache keyed by density and string. The string overload builds a typed value with
 * StringPool in the same way as BaseSimpleExpression.calculate(String).
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.cache.FvLruCache
import com.tencent.wxfun.data.common.TypedValueCreator
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.TypedValueWrap
import com.tencent.wxfun.platform.utils.FunViewSizeConverter
import com.tencent.wxfun.resource.StringPool

class TextSizeExpression : SizeExpression() {

    /**
     * Kept apart from the inherited cache because the same "density_string" key maps to a
     * different result type here.
     */
    private val textSizeCache = FvLruCache<String, Pair<Int, Boolean>>(100)

    fun calculateTextSize(value: TypedValueWrap): Pair<Int, Boolean> {
        val resStr = value.resString()
        return textSizeCache.get("${density}_${resStr}") ?: FunViewSizeConverter
            .convertTextSize(resStr, density).also { textSizeCache.put("${density}_${resStr}", it) }
    }

    fun calculateTextSize(value: String): Pair<Int, Boolean> {
        val (typedef, intValue) = TypedValueCreator.make(-1, value, StringPool)
        return calculateTextSize(TypedValue(typedef.typeID, intValue).withPool(StringPool))
    }

    override fun uniqueTag(): ExpressionType {
        return ExpressionType.TEXT_SIZE
    }
}
