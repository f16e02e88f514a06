/*
 * Parses a numeric attribute as a Float, falling back to 0 when it cannot be parsed, e.g. "1.5"
 * gives 1.5 and "abc" gives 0.0.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap

class ValueExpression : BaseSimpleExpression<Float>() {

    override fun calculate(value: TypedValueWrap): Float = value.resString().toFloatOrNull() ?: 0F

    override fun uniqueTag(): ExpressionType {
        return ExpressionType.VALUE
    }
}
