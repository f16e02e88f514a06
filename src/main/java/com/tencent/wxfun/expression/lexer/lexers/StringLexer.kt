/*
 * Reads a single-quoted string literal and keeps only the characters between the quotes in
 * builder. A backslash switches to TRANSFER for exactly one character.
 */
package com.tencent.wxfun.expression.lexer.lexers

import com.tencent.wxfun.expression.lexer.BaseLexer
import com.tencent.wxfun.expression.lexer.tokens.StringToken

class StringLexer: BaseLexer<StringToken, StringLexer.State>() {

    enum class State {
        START,
        BODY,
        TRANSFER
    }

    override fun initialState(): State {
        return State.START
    }

    override fun onCreateToken(value: String): StringToken {
        return StringToken(value)
    }

    override fun onReceiveCharacter(ch: Char): LexerStatus {
        when(currentState) {
            State.START -> {
                if (ch == '\'') {
                    currentState = State.BODY
                    return LexerStatus.WAITING_MORE
                }
                return LexerStatus.NOT_MATCH
            }
            State.BODY -> {
                if (ch == '\'') {
                    // The closing quote completes the token without being appended; a string with
                    // no closing quote keeps returning WAITING_MORE.
                    return LexerStatus.FINISHED
                }
                if (ch == '\\') {
                    currentState = State.TRANSFER
                    return LexerStatus.WAITING_MORE
                }
                builder.append(ch)
                return LexerStatus.WAITING_MORE
            }
            State.TRANSFER -> {
                // the character after a backslash is taken literally
                currentState = State.BODY
                // So 'it\'s' yields it's, and '\n' yields the letter n, not a newline.
                builder.append(ch)
                return LexerStatus.WAITING_MORE
            }
        }
    }

}
