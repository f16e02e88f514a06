/*
 * Base for token-by-token parsers: pushToken hands each token to the subclass, which sets
 * currentStatus, and once that status is MATCH or BACKTRACK the built expression is kept in value
 * until reset clears both.
 */
package com.tencent.wxfun.expression.syntax

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken

abstract class BaseSyntaxParser<Expr : Expression> {

    var currentStatus: ParserStatus = ParserStatus.NOT_MATCH
    var value: Expr? = null

    fun pushToken(context: ExpressionContext, token: BaseToken) {
        onReceiveToken(context, token)

        if (currentStatus != ParserStatus.MATCH && currentStatus != ParserStatus.BACKTRACK) {
            // 等待下一个Token
            return
        }
        // 暂存当前表达式
        value = buildExpression(context, token)
    }

    fun reset() {
        currentStatus = ParserStatus.NOT_MATCH
        value = null

        // The subclass hook runs after the shared state is cleared, so it already sees NOT_MATCH
        // and a null value.
        onParserReset()
    }

    abstract fun onReceiveToken(context: ExpressionContext, token: BaseToken)

    open fun onParserReset() {

    }

    abstract fun buildExpression(context: ExpressionContext, token: BaseToken): Expr?

    fun currentExpression(): Expr? {
        return value
    }

    enum class ParserStatus {

        // 构建完成状态
        MATCH,

        // 无法构建表达式
        NOT_MATCH,

        // 有可能继续构建状态
        WAIT_MORE,

        // 构建完成状态，回溯一个Token
        BACKTRACK,

    }

}
