/*
 * Six comparison kinds, one for each comparison operator of the expression language.
 */
package com.tencent.wxfun.expression.calculate

enum class CompareType {
    EQUAL, NOT_EQUAL, GREATER, GREATER_EQUAL, LESS, LESS_EQUAL
}
