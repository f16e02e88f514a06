/*
 * Pairs an attribute name id with its expression tokens and typed value, and can make an
 * independent copy of itself.
 */
package com.tencent.wxfun.parser.data

import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.platform.data.ICopyData

class ExpressionAttr(
    var name: Int = 0, // attribute name
    var attrTokens: List<BaseToken>? = mutableListOf(), // expression tokens
    var attrValue: TypedValue? = null, // typed value
): ICopyData {
    /**
     * Builds a new token list and a cloned TypedValue, but the tokens inside are shared; null
     * fields stay null.
     */
    override fun copy(): ICopyData {
        return ExpressionAttr(
            name,
            attrTokens?.toMutableList(),
            attrValue?.clone()
        )
    }
}
