/*
 * Recognises one unary expression from a token list: an integer or string literal, optionally
 * preceded by any chain of "+", "-" or "~". Each rule peeks at the next token with getToken, and
 * on success stores its value in stack and advances with moveToNext; on failure it returns false.
 * Because position starts at -1, the first peek reads index 0. Operator rules call uExpr
 * recursively, so the innermost literal is read first and the operators are applied outward on the
 * way back.
 */
package com.tencent.wxfun.expression.syntax

import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.lexer.tokens.NumberToken
import com.tencent.wxfun.expression.lexer.tokens.StringToken
import com.tencent.wxfun.expression.lexer.tokens.SymbolToken

class SyntaxParser(private val tokenList: List<BaseToken>) {

    /**
     * Index of the last consumed token; the token getToken shows is always at position + 1.
     */
    private var position = -1

    /**
     * Holds the value left by the latest successful rule: an Int from integer or a String from
     * stringLiteral.
     */
    private var stack: Any = ""

    /**
     * Peeks without consuming and gives null past the end, e.g. with 3 tokens and position 2 it
     * returns null.
     */
    private fun getToken(): BaseToken? {
        return if (position + 1 >= tokenList.size) {
            null
        } else {
            tokenList[position + 1]
        }
    }

    /**
     * Accepts only unsigned decimal digits with no leading zero except a lone "0": "12" passes,
     * while "05" and "1.5" are rejected; digits beyond Int range make toInt throw
     * NumberFormatException.
     */
    fun integer(): Boolean {
        val token = getToken()
        val numberToken = (token as? NumberToken) ?: return false
        // first digit must be 1-9, the rest 0-9; a lone 0 is also accepted
        if (numberToken.value != "0" && numberToken.value[0].code !in 0x31..0x39) {
            return false
        }
        val range = 1 until numberToken.value.length
        for (i in range) {
            if (numberToken.value[i].code !in 0x30..0x39) {
                return false
            }
        }
        stack = numberToken.value.toInt()
        moveToNext()
        return true
    }

    /**
     * Chooses the rule by token type, and a false result consumes nothing.
     */
    fun primary(): Boolean {
        return if (getToken() is NumberToken) {
            integer()
        } else if (getToken() is StringToken) {
            stringLiteral()
        } else {
            false
        }
    }

    fun stringLiteral(): Boolean {
        val token = getToken()
        val stringToken = (token as? StringToken) ?: return false
        stack = stringToken.value
        moveToNext()
        return true
    }

    /**
     * Tries a literal first, then a prefix operator applied to a nested uExpr, so "- ~ 5" gives
     * -(~5) = 6; an operator whose operand leaves a String in stack returns false.
     */
    fun uExpr(): Boolean {
        return if (primary()) {
            true
        } else if (getToken() is SymbolToken) {
            val symbolToken = getToken() as SymbolToken
            when (symbolToken.value) {
                "+" -> {
                    moveToNext()
                    if (uExpr()) {
                        if (stack is Int) {
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                "-" -> {
                    moveToNext()
                    if (uExpr()) {
                        if (stack is Int) {
                            stack = -(stack as Int)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                "~" -> {
                    moveToNext()
                    if (uExpr()) {
                        if (stack is Int) {
                            // inv flips every bit, so ~5 is -6.
                            stack = (stack as Int).inv()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    private fun moveToNext() {
        position += 1
    }

    fun exec() {
    }
}
