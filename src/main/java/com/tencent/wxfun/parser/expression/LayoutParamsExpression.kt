/*
 * Resolves layout width and height values to ints. It checks two special def IDs and two special
 * names, then falls back to the cached dimension conversion inherited from SizeExpression.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap

class LayoutParamsExpression : SizeExpression() {

    // -2 is wrap_content, -1 is match_parent
    override fun calculate(value: TypedValueWrap): Int {
        return when {
            // The def-ID checks run first, so a value carrying 0x500E or 0x51BC is mapped whatever
            // its string is; e.g. "12dp" matches no branch and goes to super.calculate.
            value.asDefID() == 0x500E -> -2

            value.asDefID() == 0x51BC -> -1

            value.resString() == "wrap_content" -> -2

            value.resString() == "match_parent" -> -1

            else -> super.calculate(value)
        }
    }

    override fun uniqueTag(): ExpressionType = ExpressionType.LAYOUT_PARAMS
}
