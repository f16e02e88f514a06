/*
 * Turns tokens into operand expressions through one parser at a time. The first token of an
 * expression selects a parser, later tokens go to it while it reports WAIT_MORE, and on MATCH or
 * BACKTRACK its expression is pushed on the context's operand stack and the handler is free to
 * select again.
 */
package com.tencent.wxfun.expression.syntax

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.syntax.BaseSyntaxParser.ParserStatus
import com.tencent.wxfun.expression.syntax.parser.NumberParser
import com.tencent.wxfun.expression.syntax.parser.OperatorParser
import com.tencent.wxfun.expression.syntax.parser.StringSyntaxParser
import com.tencent.wxfun.expression.syntax.parser.VariableSyntaxParser

internal class SyntaxHandler {

    companion object {
        private const val TAG = "SyntaxHandler"
    }

    /**
     * Order matters: the first parser that does not report NOT_MATCH on a token wins, so earlier
     * parsers take precedence.
     */
    private val syntaxParsers = arrayOf<BaseSyntaxParser<*>>(
        StringSyntaxParser(),
        NumberParser(),
        OperatorParser(),
        VariableSyntaxParser()
    )
    var currentParser: BaseSyntaxParser<*>? = null

    fun prepare(context: ExpressionContext) {
        syntaxParsers.forEach { it.reset() }
        // prepare must run before the first pushToken; besides resetting parsers it seeds the
        // operator stack with 27.
        context.stack.operator.push(27)
    }

    // return 0: 正常
    // return 1: 回溯
    fun pushToken(context: ExpressionContext, token: BaseToken): Int {
        if (currentParser == null) {
            // Each candidate is reset before it tries the token, so a parser rejected here starts
            // clean when tried on a later token.
            currentParser = syntaxParsers.firstOrNull {
                it.reset()
                it.pushToken(context, token)
                it.currentStatus != ParserStatus.NOT_MATCH
            }
            if (currentParser == null) {
                throw RuntimeException("unknown syntax")
            }
        } else {
            currentParser?.pushToken(context, token)
        }
        if (currentParser?.currentStatus == ParserStatus.WAIT_MORE) {
            return 0
        }

        // A selected parser that turns NOT_MATCH on a later token is a syntax error, not a reason
        // to try another parser.
        if (currentParser?.currentStatus == ParserStatus.NOT_MATCH) {
            throw RuntimeException("invalid syntax, current syntax parser: $currentParser, last token: $token")
        }

        val backtrack = if (currentParser?.currentStatus == ParserStatus.BACKTRACK) {
            1
        } else {
            0
        }

        val expression = currentParser?.currentExpression()
        if (expression != null) {
            context.stack.operand.push(expression)
            TAG.logD {
                argsL("expression")
                argsL(expression)
            }
        }

        currentParser?.reset()
        currentParser = null

        return backtrack
    }

    fun value(context: ExpressionContext): Any {
        val operandStack = context.stack.operand
        if (operandStack.isEmpty()) {
            // An empty operand stack gives the shared sentinel, which Expression.invalid
            // recognises.
            return Expression.INVALID_EXPRESSION
        }
        return operandStack.peek()
    }

}
