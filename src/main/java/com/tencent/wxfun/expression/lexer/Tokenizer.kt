/*
 * Lazy, pull-based form of the same lexing. rebind loads an expression, and each nextToken call
 * either replays a cached token or scans characters until the next token completes. Produced
 * tokens are cached in tokens, and tokenIndex is a read cursor into that cache that backtrack
 * moves back so callers can re-read. All state lives in one object, so only one expression is
 * tokenized at a time and rebind discards the previous one.
 */
package com.tencent.wxfun.expression.lexer

import com.tencent.wxfun.expression.lexer.lexers.NumberLexer
import com.tencent.wxfun.expression.lexer.lexers.StringLexer
import com.tencent.wxfun.expression.lexer.lexers.SymbolLexer
import com.tencent.wxfun.expression.lexer.lexers.WordLexer
import com.tencent.wxfun.expression.lexer.tokens.SentenceEndToken
import com.tencent.wxfun.expression.lexer.tokens.SymbolToken
import com.tencent.wxfun.expression.lexer.tokens.WordToken

object Tokenizer: TokenizerIterator {

    private val lexers = arrayOf<BaseLexer<*, *>>(
        StringLexer(),
        NumberLexer(),
        SymbolLexer(),
        WordLexer(),
    )
    private val keywords = hashSetOf("in")

    private var characterIndex = 0
    private var currentLexer: BaseLexer<*, *>? = null
    private var expr: String = ";"
    private val tokens = ArrayList<BaseToken>()
    /**
     * tokenIndex equal to tokens.size means nothing cached is pending, so the next read lexes new
     * input.
     */
    private var tokenIndex = tokens.size

    fun rebind(expr: String): Tokenizer {
        currentLexer = null
        // The trailing ';' gives the final token's lexer a character to close on, as in
        // LexerEngine.
        this.expr = "$expr;"
        tokens.clear()
        tokenIndex = tokens.size
        characterIndex = 0
        return this
    }

    private fun convertAndPushToken(token: BaseToken): BaseToken {
        var result = token;
        if (token is WordToken && keywords.contains(token.value)) {
            result = SymbolToken(token.value)
        }
        tokens.add(result)
        // The cursor jumps to the end after each push, so a fresh token is only re-read after
        // backtrack.
        tokenIndex = tokens.size
        return result
    }

    /**
     * E.g. after reading three tokens, tokenIndex is 3; backtrack(2) sets it to 1, so the next
     * call returns the second token again.
     */
    override fun backtrack(step: Int) {
        if (step > 0 && tokenIndex > 0) tokenIndex -= step
    }

    override fun hasNext(): Boolean {
        return tokenIndex < tokens.size || characterIndex < expr.length
    }

    override fun nextToken(): BaseToken {
        if (tokenIndex < tokens.size) {
            return tokens[tokenIndex++]
        }
        while (characterIndex < expr.length) {
            val ch = expr[characterIndex++]
            when (val lexer = currentLexer) {
                null -> {
                    // 新词法的起始之处
                    if (ch == ' ') continue
                    var ll: BaseLexer<*, *>? = null
                    for (l in lexers) {
                        l.reset()
                        l.append(ch)
                        if (l.currentStatus() != BaseLexer.LexerStatus.NOT_MATCH) {
                            ll = l
                            break
                        }
                    }
                    // No lexer accepts ch, so it is skipped and scanning continues.
                    ll ?: continue
                    // 这里申明了一个十分确定的新词法
                    currentLexer = ll
                }
                else -> {
                    // 这里申明了一个追随者
                    lexer.append(ch)
                }
            }
            // 当走到这里时currentLexer是、且一定是有效的
            when (currentLexer?.currentStatus()) {
                BaseLexer.LexerStatus.WAITING_MORE -> {
                    // 啥都不用干
                }
                BaseLexer.LexerStatus.NOT_MATCH -> {
                    currentLexer?.reset()
                    currentLexer = null
                }
                else -> {
                    // Status is read before reset, because reset sets it back to NOT_MATCH.
                    val token = currentLexer?.calculateToken() ?: break
                    val status = currentLexer?.currentStatus()
                    val result = convertAndPushToken(token)
                    currentLexer?.reset()
                    currentLexer = null
                    when (status) {
                        BaseLexer.LexerStatus.FINISHED -> {
                            // 啥都不用干
                        }
                        BaseLexer.LexerStatus.BACKTRACK -> {
                            // 多读了一个字符，退回重做
                            characterIndex -= 1
                        }
                        else -> {
                            // 直接跳向外层的异常处理
                            break
                        }
                    }
                    return result
                }
            }
        }
        // Reached when scanning runs out. The post-increment lets this fire only while
        // characterIndex equals the length, so the sentence-end token comes once and a later call
        // throws.
        if (characterIndex++ == expr.length) {
            return convertAndPushToken(SentenceEndToken())
        }
        throw IllegalStateException()
    }
}
