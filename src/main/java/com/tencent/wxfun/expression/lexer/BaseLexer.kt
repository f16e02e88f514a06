/*
 * Base for character-driven lexers: each append replaces status with the subclass's verdict for
 * that character. calculateToken builds a token from builder's text, which this class only clears.
 * reset must run before a lexer is reused, because it restores status, text and state together.
 */
package com.tencent.wxfun.expression.lexer

abstract class BaseLexer<T : BaseToken, State> {

    enum class LexerStatus {
        BACKTRACK,// 词法结束需要计算token，且该字符需要退回
        FINISHED,// 整个词法结束了，需要计算token
        WAITING_MORE,// 该词法等待下一个字符，该字符不退回
        NOT_MATCH,// 该词法不匹配当前字符，强行结束该词法，且该字符不退回，也不计算token
    }

    /**
     * Starts as NOT_MATCH, and reset returns it there, so an unused lexer counts as unmatched.
     */
    private var status = LexerStatus.NOT_MATCH
    val builder = StringBuilder()
    var currentState = initialState()

    abstract fun initialState(): State
    abstract fun onReceiveCharacter(ch: Char): LexerStatus
    abstract fun onCreateToken(value: String): T

    fun currentStatus() = status

    open fun onResetLexer() {}

    fun reset() {
        status = LexerStatus.NOT_MATCH
        builder.clear()
        currentState = initialState()
        onResetLexer()
    }

    fun append(c: Char) {
        status = onReceiveCharacter(c)
    }

    fun calculateToken(): T {
        return onCreateToken(builder.toString())
    }
}
