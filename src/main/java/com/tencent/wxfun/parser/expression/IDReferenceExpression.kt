/*
 * Turns an ID attribute's string into an integer ID by passing it to IDGenerator.generateId.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap
import com.tencent.wxfun.platform.layout.IDGenerator

class IDReferenceExpression : BaseSimpleExpression<Int>() {

    override fun calculate(value: TypedValueWrap): Int {
        return IDGenerator.generateId(value.resString())
    }

    override fun uniqueTag(): ExpressionType = ExpressionType.ID_REFERENCE
}
