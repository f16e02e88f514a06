/*
 * Base class for the typed expressions. Each one turns an attribute value into a single result
 * type and reports the ExpressionType tag it is registered under.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.data.common.TypedValueCreator
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.TypedValueWrap
import com.tencent.wxfun.resource.StringPool

abstract class BaseSimpleExpression<T> {
    fun calculate(value: String): T {
        // A raw string is first turned into a typed value backed by StringPool, so string callers
        // reach the same abstract calculate as already-parsed values.
        val (typedef, intValue) = TypedValueCreator.make(-1, value, StringPool)
        return calculate(TypedValue(typedef.typeID, intValue).withPool(StringPool))
    }

    abstract fun calculate(value: TypedValueWrap): T

    abstract fun uniqueTag(): ExpressionType
}
