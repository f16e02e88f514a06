/*
 * Reads one operator or punctuation token of one or two characters. FIRST sorts the first
 * character into the three sets; characters of singleSymbols finish at once, and the others move
 * to SECOND. SECOND takes '=' or a repeat of the first character, and otherwise ends with
 * BACKTRACK after one character.
 */
package com.tencent.wxfun.expression.lexer.lexers

import com.tencent.wxfun.expression.lexer.BaseLexer
import com.tencent.wxfun.expression.lexer.tokens.SymbolToken

class SymbolLexer: BaseLexer<SymbolToken, SymbolLexer.State>() {

    enum class State {
        FIRST,
        SECOND
    }

    private val singleSymbols = ".()?:[],"

    private val doubleSymbols = "+-*/%!=><"

    private val repeatedSymbols = "&|"

    override fun initialState(): State {
        return State.FIRST
    }

    override fun onCreateToken(value: String): SymbolToken {
        return SymbolToken(value)
    }

    override fun onReceiveCharacter(ch: Char): LexerStatus {
        when(currentState) {
            State.FIRST -> {
                if (singleSymbols.contains(ch)) {
                    builder.append(ch)
                    return LexerStatus.FINISHED
                }
                if (doubleSymbols.contains(ch)) {
                    currentState = State.SECOND
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                if (repeatedSymbols.contains(ch)) {
                    currentState = State.SECOND
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                return LexerStatus.NOT_MATCH
            }
            State.SECOND -> {
                // Any character from the two larger sets may pair with '=', giving "<=", "!=" and
                // "+=", and also "&=" or "|=".
                if (ch == '=' ) {
                    builder.append(ch)
                    return LexerStatus.FINISHED
                }
                // builder holds only the first character here, so this tests for a repeat such as
                // "&&", "++" or "**"; "->" instead gives "-".
                if (builder.contains(ch)) {
                    builder.append(ch)
                    return LexerStatus.FINISHED
                }
                return LexerStatus.BACKTRACK
            }
        }
    }

}
