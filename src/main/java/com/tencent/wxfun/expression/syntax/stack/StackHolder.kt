/*
 * Keeps an Int operator stack and an Expression operand stack together in one object.
 */
package com.tencent.wxfun.expression.syntax.stack

import com.tencent.wxfun.expression.syntax.Expression

class StackHolder {
    val operator = Stack<Int>()
    val operand = Stack<Expression>()

    init {
        operand.clear()
        operator.clear()
    }
}
