/*
 * Turns a whole expression into a token list in one pass by trying a fixed list of lexers on each
 * token's first character. The first lexer not reporting NOT_MATCH owns the following characters
 * until it finishes, backtracks or gives up. Completed text becomes a token, with the word "in"
 * turned into a symbol token, and a sentence-end token closes the list. The lexers are single
 * shared instances reset before each attempt, so concurrent calls would interleave their state.
 */
package com.tencent.wxfun.expression.lexer

import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.lexer.lexers.NumberLexer
import com.tencent.wxfun.expression.lexer.lexers.StringLexer
import com.tencent.wxfun.expression.lexer.lexers.SymbolLexer
import com.tencent.wxfun.expression.lexer.lexers.WordLexer
import com.tencent.wxfun.expression.lexer.tokens.SentenceEndToken
import com.tencent.wxfun.expression.lexer.tokens.SymbolToken
import com.tencent.wxfun.expression.lexer.tokens.WordToken

object LexerEngine {

    private const val TAG = "LexerEngine"
    private val LEXERS: ArrayList<BaseLexer<*, *>> = ArrayList()
    private val KEY_WORD_TOKENS = hashSetOf("in")

    init {
        // Order matters: the first lexer that accepts a character wins, so string, number, symbol
        // and word are tried in this order.
        LEXERS.add(StringLexer())
        LEXERS.add(NumberLexer())
        LEXERS.add(SymbolLexer())
        LEXERS.add(WordLexer())
    }

    private fun onPushToken(tokens: MutableCollection<BaseToken>, token: BaseToken) {
        tokens.add(if (token is WordToken && KEY_WORD_TOKENS.contains(token.value)) {
            SymbolToken(token.value)
        } else {
            token
        })
    }

    fun doLexer(raw: String): List<BaseToken> {
        // The appended ';' gives the last token's lexer one more character, so it can close that
        // token before the loop ends.
        val expr = "$raw;"
        val tokens = ArrayList<BaseToken>()
        var lexer: BaseLexer<*, *>? = null
        var i = 0
        while (i < expr.length) {
            val ch = expr[i++]
            if (lexer == null) {
                // Spaces are skipped only between tokens; once a lexer owns the text, spaces are
                // passed to it.
                if (ch == ' ') continue
                for (ll in LEXERS) {
                    ll.reset()
                    ll.append(ch)
                    if (ll.currentStatus() != BaseLexer.LexerStatus.NOT_MATCH) {
                        lexer = ll
                        break
                    }
                }
            } else {
                lexer.append(ch)
            }
            // No lexer accepted ch, so it is dropped silently.
            if (lexer == null) continue
            when (lexer.currentStatus()) {
                BaseLexer.LexerStatus.FINISHED -> {
                    onPushToken(tokens, lexer.calculateToken())
                    lexer.reset()
                    lexer = null
                }
                BaseLexer.LexerStatus.WAITING_MORE -> {
                }
                BaseLexer.LexerStatus.BACKTRACK -> {
                    onPushToken(tokens, lexer.calculateToken())
                    lexer.reset()
                    lexer = null
                    // BACKTRACK means ch belongs to the next token, so the index steps back and ch
                    // is rescanned with no lexer active.
                    i -= 1
                }
                // Characters this lexer had already collected are discarded without emitting a
                // token.
                BaseLexer.LexerStatus.NOT_MATCH -> {
                    lexer.reset()
                    lexer = null
                }
            }
        }

        // A lexer still WAITING_MORE here emits nothing; the end token is appended regardless.
        onPushToken(tokens, SentenceEndToken())
        TAG.logD {
            argsL("lexer token")
            argsL(tokens)
        }
        return tokens
    }
}
