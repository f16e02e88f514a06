/*
 * Handles operator tokens with operator precedence over the context's stacks. Each incoming
 * operator is compared with the operator on top of the stack. While the stacked operator must run
 * first, it is evaluated by trying the binary processor, then the three-operand one. The parser
 * never builds an expression itself.
 */
package com.tencent.wxfun.expression.syntax.parser

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.lexer.tokens.SymbolToken
import com.tencent.wxfun.expression.syntax.BaseSyntaxParser
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor
import com.tencent.wxfun.expression.syntax.operator.Operator
import com.tencent.wxfun.expression.syntax.operator.impl.BinocularOperatorProcessor
import com.tencent.wxfun.expression.syntax.operator.impl.TrinocularOperatorProcessor

/**
 * 操作符解析
 */
class OperatorParser : BaseSyntaxParser<Expression>() {

    /**
     * 操作符处理器
     */
    private val processors = arrayOf(
            BinocularOperatorProcessor(),
            TrinocularOperatorProcessor()
    )

    override fun onReceiveToken(context: ExpressionContext, token: BaseToken) {
        if (token !is SymbolToken) {
            currentStatus = ParserStatus.NOT_MATCH
            return
        }

        // 操作符
        val operator = token.operation
        // 不是操作符
        if (!Operator.contains(operator)) {
            currentStatus = ParserStatus.NOT_MATCH
            return
        }

        // 计算是否需要压入stack
        // 有可能从头计算
        while (true) {
            // calculatePriority compares the stacked top with the incoming operator. A result of 1
            // evaluates the top and loops to compare with the next one down, 2 pushes the incoming
            // operator, 0 pops the top without evaluating, and 3 is rejected.
            when (Operator.calculatePriority(context.stack.operator.peek(), operator)) {
                3 -> {
                    throw RuntimeException("invalid priority")
                }
                0 -> {
                    // In this case the incoming operator itself is never pushed.
                    tryPopOperatorStack(context)
                    // 结束匹配
                    currentStatus = ParserStatus.MATCH
                    return
                }
                2 -> {
                    // 优先计算当前操作符
                    context.stack.operator.push(operator)
                    // 结束匹配
                    currentStatus = ParserStatus.MATCH
                    return
                }
                1 -> {
                    // 优先计算压入的操作符
                    processCalculate(context)
                }

            }
        }
    }

    override fun buildExpression(context: ExpressionContext, token: BaseToken) : Expression? {
        // Returns null for every token, because this parser only changes the stacks.
        return null
    }






    private fun processCalculate(context: ExpressionContext) {
        // 计算 -> 一次性计算一次就好
        for (processor in processors) {
            // Processors are tried in array order. BinocularOperatorProcessor returns FAILED
            // without popping when it lacks two operands or the operator is unsupported, so the
            // same operator then reaches TrinocularOperatorProcessor.
            val result = processor.doProcess(context, context.stack.operator.peek())
            if (result == BaseOperatorProcessor.ProcessResult.SUCCEED) {
                return
            }
        }

        throw RuntimeException("calculate failed: ${if (context.stack.operator.isEmpty()) "empty stack" else context.stack.operator.peek()}")
    }

    private fun tryPopOperatorStack(context: ExpressionContext) {
        val stack = context.stack
        if (stack.operator.isEmpty())
            return
        stack.operator.pop()
    }


}
