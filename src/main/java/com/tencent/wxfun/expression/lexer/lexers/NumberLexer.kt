/*
 * Matches unsigned decimal literals: one or more digits, then optionally a '.' and more digits.
 * Each accepted character is appended to builder, and the first character that does not fit
 * returns BACKTRACK.
 */
package com.tencent.wxfun.expression.lexer.lexers

import com.tencent.wxfun.expression.isDigit
import com.tencent.wxfun.expression.lexer.BaseLexer
import com.tencent.wxfun.expression.lexer.tokens.NumberToken

class NumberLexer: BaseLexer<NumberToken, NumberLexer.State>() {

    enum class State {
        START,
        POINT_LEFT,
        POINT_RIGHT
    }

    override fun initialState(): State {
        return State.START
    }

    override fun onCreateToken(value: String): NumberToken {
        return NumberToken(value)
    }

    override fun onReceiveCharacter(ch: Char): LexerStatus {
        when (currentState) {
            State.START -> {
                if (ch.isDigit()) {
                    currentState = State.POINT_LEFT
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                // A leading '.' or sign is rejected, so ".5" and "-3" never start a number here.
                return LexerStatus.NOT_MATCH
            }
            State.POINT_LEFT -> {
                if (ch.isDigit()) {
                    currentState = State.POINT_LEFT
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                // Only the first '.' switches to POINT_RIGHT; in "1.2.3" the second '.' returns
                // BACKTRACK, which leaves "1.2".
                if (ch == '.') {
                    currentState = State.POINT_RIGHT
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                return LexerStatus.BACKTRACK
            }
            State.POINT_RIGHT -> {
                if (ch.isDigit()) {
                    currentState = State.POINT_RIGHT
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                // A dot with no digits after it stays in the token, so "12." followed by a space
                // yields "12.".
                return LexerStatus.BACKTRACK
            }
        }
    }
}
