/*
 * Kinds of operand expression; DYNAMIC marks a result held in a heap slot.
 */
package com.tencent.wxfun.expression.syntax.expr

enum class ExpressionType {
    NUMBER, BOOLEAN, STRING, VARIABLE, COLLECTION, DYNAMIC
}
