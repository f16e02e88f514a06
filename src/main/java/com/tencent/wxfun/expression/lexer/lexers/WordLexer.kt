/*
 * Reads an identifier that starts with a letter and continues over letters, digits, isConcat
 * characters and the extra characters listed in isValidChar. The first other character returns
 * BACKTRACK and is not appended to builder.
 */
package com.tencent.wxfun.expression.lexer.lexers

import com.tencent.wxfun.expression.isConcat
import com.tencent.wxfun.expression.isDigit
import com.tencent.wxfun.expression.isLetter
import com.tencent.wxfun.expression.lexer.BaseLexer
import com.tencent.wxfun.expression.lexer.tokens.WordToken

class WordLexer: BaseLexer<WordToken, WordLexer.State>() {

    enum class State {
        START,
        BODY
    }

    override fun initialState(): State {
        return State.START
    }

    override fun onCreateToken(value: String): WordToken {
        return WordToken(value)
    }

    override fun onReceiveCharacter(ch: Char): LexerStatus {
        when (currentState) {
            State.START -> {
                if (ch.isLetter()) {
                    currentState = State.BODY
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                // A word cannot start with '_' or '@', so "_x" and "@x" give NOT_MATCH here.
                return LexerStatus.NOT_MATCH
            }
            State.BODY -> {
                // For example, "item_2-x" is read as a single word.
                if (ch.isValidChar()) {
                    currentState = State.BODY
                    builder.append(ch)
                    return LexerStatus.WAITING_MORE
                }
                return LexerStatus.BACKTRACK
            }
        }
    }

    private fun Char.isValidChar(): Boolean {
        // Because '+', '=' and '&' are not word characters, "a+b" or "x==1" written without spaces
        // lexes as separate tokens; '-' and '%' may appear in names.
        return isLetter() || isDigit() || isConcat() || "_-~#@%".contains(this)
    }

}
