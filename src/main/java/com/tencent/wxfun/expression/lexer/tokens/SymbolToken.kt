/*
 * Wraps an operator's text and computes its type code once, at construction, through
 * Operator.getSymType.
 */
package com.tencent.wxfun.expression.lexer.tokens

import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.syntax.operator.Operator

open class SymbolToken(val value: String): BaseToken() {

    val operation: Int = Operator.getSymType(value)

    override fun toString(): String {
        return "symbol token: '$value'"
    }

}
