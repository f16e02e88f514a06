/*
 * Parses string tokens: onReceiveToken sets MATCH only for a StringToken, and buildExpression then
 * wraps that token's value in a StringExpression.
 */
package com.tencent.wxfun.expression.syntax.parser

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.lexer.tokens.StringToken
import com.tencent.wxfun.expression.syntax.BaseSyntaxParser
import com.tencent.wxfun.expression.syntax.expr.StringExpression

class StringSyntaxParser : BaseSyntaxParser<StringExpression>() {

    override fun onReceiveToken(context: ExpressionContext, token: BaseToken) {
        currentStatus = when (token) {
            is StringToken -> ParserStatus.MATCH
            else -> ParserStatus.NOT_MATCH
        }
    }

    override fun buildExpression(context: ExpressionContext, token: BaseToken) : StringExpression? {
        // Any other token yields null rather than an expression, matching the NOT_MATCH status set
        // for it.
        return if (token is StringToken) {
            StringExpression(token.value)
        }
        else null
    }


}
