/*
 * Drives parsing of a token sequence: a fresh SyntaxHandler is prepared, tokens are fed one at a
 * time and any token the handler asks to backtrack is fed again; markDone then writes the top
 * operand to the recorder.
 */
package com.tencent.wxfun.expression.syntax

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.lexer.TokenizerIterator
import com.tencent.wxfun.expression.syntax.expr.ExpressionType
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

object SyntaxEngine {

    fun doSyntax(context: ExpressionContext, tokenList: List<BaseToken>) {
        val syntaxHandler = SyntaxHandler()
        syntaxHandler.prepare(context)

        var i = 0
        while (i < tokenList.size) {
            // pushToken returns 1 on backtrack, so i stays put and the same token is offered to
            // the next parser selection.
            i += 1 - syntaxHandler.pushToken(context, tokenList[i])
        }
    }


    fun doSyntax(context: ExpressionContext, iterator: TokenizerIterator) {
        val syntaxHandler = SyntaxHandler()
        syntaxHandler.prepare(context)

        while (iterator.hasNext()) {
            iterator.backtrack(syntaxHandler.pushToken(context, iterator.nextToken()))
        }
    }

    fun markDone(context: ExpressionContext) {
        if (context.stack.operand.isEmpty()) {
            context.recorder.writeByte((-1).toByte())
            return;
        }

        val topExpression = context.stack.operand.peek() as Expression
        // A variable whose lowest flag bit is clear is written in its direct form after marker
        // byte 40; any other expression, like an empty operand stack, gets marker byte -1.
        if (topExpression.type() == ExpressionType.VARIABLE
            && ((topExpression as VariableExpression).flags.toInt() and 1) == 0
        ) {
            context.recorder.writeByte(40.toByte())
            topExpression.writeToRecorderDirectly(context.recorder)
        } else {
            context.recorder.writeByte((-1).toByte())
            topExpression.writeToRecorder(context.recorder)
        }
    }

}
