/*
 * Cursor-style token source with backtracking, implemented by Tokenizer over cached tokens.
 */
package com.tencent.wxfun.expression.lexer

interface TokenizerIterator {

    /**
     * 退回让出的token
     */
    fun backtrack(step: Int)

    /**
     * 是否还有下一个token
     */
    fun hasNext(): Boolean

    /**
     * 返回下一个词法
     */
    fun nextToken(): BaseToken
}
