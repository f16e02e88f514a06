package com.tencent.wxfun.expression.syntax.operator

/**
 * The operators of the expression language and their precedence. The codes of the arithmetic
 * (0-3) and comparison (12-17) operators are those of the calculators; a ternary operation is
 * keyed by its second symbol (':' 10, "in" 26) and 27 marks the bottom of the operator stack.
 */
object Operator {
    const val START = 27
    private const val LEFT_PARENTHESIS = 4
    private const val RIGHT_PARENTHESIS = 5
    private const val QUESTION = 9
    private const val COLON = 10
    private const val COMMA = 25
    private const val IN = 26
    private const val END = 28

    private val symbols = mapOf(
        "+" to 0, "-" to 1, "*" to 2, "/" to 3, "(" to LEFT_PARENTHESIS, ")" to RIGHT_PARENTHESIS,
        "?" to QUESTION, ":" to COLON, ">" to 12, "<" to 13, ">=" to 14, "<=" to 15, "==" to 16, "!=" to 17,
        "," to COMMA, "in" to IN, ";" to END
    )

    fun getSymType(symbol: String): Int = symbols[symbol] ?: -1

    fun getSymTag(type: Int): String =
        if (type == START) "#" else symbols.entries.firstOrNull { it.value == type }?.key ?: "unknown($type)"

    fun contains(type: Int): Boolean = symbols.containsValue(type)

    private fun level(type: Int): Int = when (type) {
        2, 3 -> 5
        0, 1 -> 4
        in 12..17 -> 3
        QUESTION, COLON -> 2
        COMMA, IN -> 1
        else -> 0
    }

    /**
     * Compares the operator on top of the stack with the incoming one: 0 drops the top and
     * consumes the incoming operator, 1 reduces the top, 2 pushes the incoming operator, 3 is a
     * syntax error.
     */
    fun calculatePriority(top: Int, incoming: Int): Int = when {
        incoming == RIGHT_PARENTHESIS -> when (top) {
            LEFT_PARENTHESIS -> 0
            START -> 3
            else -> 1
        }
        incoming == END -> when (top) {
            START -> 0
            LEFT_PARENTHESIS -> 3
            else -> 1
        }
        top == START || top == LEFT_PARENTHESIS || incoming == LEFT_PARENTHESIS -> 2
        // '?' and ':' nest to the right; ':' waits on the stack above its '?'.
        incoming == QUESTION -> if (level(top) > level(QUESTION)) 1 else 2
        incoming == COLON -> if (top == QUESTION) 2 else 1
        incoming == IN -> if (top == COMMA) 2 else 1
        else -> if (level(top) >= level(incoming)) 1 else 2
    }
}
