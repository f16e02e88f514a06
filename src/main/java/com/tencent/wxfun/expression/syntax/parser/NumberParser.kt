/*
 * Parses number tokens: onReceiveToken sets MATCH only for a NumberToken, and buildExpression then
 * wraps that token's value in a NumberExpression.
 */
package com.tencent.wxfun.expression.syntax.parser

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.lexer.tokens.NumberToken
import com.tencent.wxfun.expression.syntax.BaseSyntaxParser
import com.tencent.wxfun.expression.syntax.expr.NumberExpression

class NumberParser : BaseSyntaxParser<NumberExpression>() {

    override fun onReceiveToken(context: ExpressionContext, token: BaseToken) {
        currentStatus = if (token is NumberToken) {
            ParserStatus.MATCH
        } else {
            ParserStatus.NOT_MATCH
        }
    }

    override fun buildExpression(context: ExpressionContext, token: BaseToken) : NumberExpression? {
        // Any other token yields null rather than an expression, matching the NOT_MATCH status set
        // for it.
        return if (token is NumberToken) {
            NumberExpression(token.value)
        }
        else null
    }

}
