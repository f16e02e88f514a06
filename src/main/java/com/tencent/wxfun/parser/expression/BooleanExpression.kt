/*
 * Reads a boolean attribute: only "true", in any letter case, gives true, and any other string
 * gives false.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap

class BooleanExpression : BaseSimpleExpression<Boolean>() {

    override fun calculate(value: TypedValueWrap): Boolean {
        return value.resString().toBoolean()
    }

    override fun uniqueTag(): ExpressionType = ExpressionType.BOOLEAN
}
