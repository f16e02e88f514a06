/*
 * Recognises, one character at a time, a dotted chain of letter names in which each segment may
 * end in a bracketed run of letters, such as "a.b(c).d". onReceiveCharacter moves currentState
 * among the five states and appends accepted characters to the shared builder. BACKTRACK marks the
 * end of a complete chain, while NOT_MATCH rejects a chain that stops after a '.' or inside the
 * brackets.
 */
package com.tencent.wxfun.expression.lexer.lexers

import com.tencent.wxfun.expression.isLetter
import com.tencent.wxfun.expression.lexer.BaseLexer
import com.tencent.wxfun.expression.lexer.tokens.FunctionToken

class FunctionLexer: BaseLexer<FunctionToken, FunctionLexer.State>() {

    enum class State {
        START,
        FIELD,
        SEPARATOR,
        FUNCTION_START,
        FUNCTION_END
    }

    override fun initialState(): State {
        return State.START
    }

    override fun onCreateToken(value: String): FunctionToken {
        // The token text comes from builder, which holds every character appended below, including
        // '.', '(' and ')'.
        return FunctionToken(builder.toString())
    }

    override fun onReceiveCharacter(ch: Char): LexerStatus {
        when(currentState) {
            State.START -> {
                if (ch.isLetter()) {
                    builder.append(ch)
                    currentState = State.FIELD
                    return LexerStatus.WAITING_MORE
                }
                return LexerStatus.NOT_MATCH
            }
            State.FIELD -> {
                if (ch.isLetter()) {
                    currentState = State.FIELD
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                if (ch == '.') {
                    currentState = State.SEPARATOR
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                // Trace of "a.b(c)": 'a' gives FIELD, '.' gives SEPARATOR, 'b' gives FIELD, '('
                // gives FUNCTION_START, 'c' stays there and ')' gives FUNCTION_END; a following
                // space then returns BACKTRACK.
                if (ch == '(') {
                    currentState = State.FUNCTION_START
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                // A name without brackets, such as "abc", also ends here, so a plain identifier
                // matches too.
                return LexerStatus.BACKTRACK
            }
            State.SEPARATOR -> {
                if (ch.isLetter()) {
                    builder.append(ch)
                    currentState = State.FIELD
                    return LexerStatus.WAITING_MORE
                }
                // A trailing dot, as in "a." followed by a space, rejects the whole chain.
                return LexerStatus.NOT_MATCH
            }
            State.FUNCTION_START -> {
                if (ch.isLetter()) {
                    builder.append(ch)
                    currentState = State.FUNCTION_START
                    return LexerStatus.WAITING_MORE
                }
                if (ch == ')') {
                    builder.append(ch)
                    currentState = State.FUNCTION_END
                    return LexerStatus.WAITING_MORE
                }
                // Only letters may sit between the brackets, so a comma, a nested '(' or a quote
                // here gives NOT_MATCH, while "f()" is accepted.
                return LexerStatus.NOT_MATCH
            }
            State.FUNCTION_END -> {
                if (ch == '.') {
                    currentState = State.SEPARATOR
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                return LexerStatus.BACKTRACK
            }
        }
    }

}
