/*
 * Turns a flag value written as names joined by '|' into a set, e.g. "top|left" gives {"top",
 * "left"}; repeated names collapse into one entry.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap

class BitFlagExpression : BaseSimpleExpression<Set<String>>(){
    override fun calculate(value: TypedValueWrap): Set<String> {
        // Empty values return an empty set without being split.
        if (value.isEmpty()) {
            return setOf()
        }
        return value.resString().split("|").toHashSet()
    }

    override fun uniqueTag(): ExpressionType {
        return ExpressionType.BIT_FLAG
    }
}
