/*
 * Token classes that carry the raw text the lexer matched. Numbers, strings, words and function
 * names keep their source text in value, and toString puts the token's kind before that text.
 */
package com.tencent.wxfun.expression.lexer.tokens

import com.tencent.wxfun.expression.lexer.BaseToken

class NumberToken(val value: String) : BaseToken() {
    override fun toString() = "number token: '$value'"
}

class StringToken(val value: String) : BaseToken() {
    override fun toString() = "string token: '$value'"
}

class WordToken(val value: String) : BaseToken() {
    override fun toString() = "word token: '$value'"
}

class FunctionToken(val value: String) : BaseToken() {
    override fun toString() = "function token: '$value'"
}

/** Ends an expression; the operator parser reduces everything left on its stack. */
class SentenceEndToken : SymbolToken(";")
