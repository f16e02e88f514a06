package com.tencent.wxfun.expression.code

/** Operations recorded into the byte code; see [code]. */
enum class OperationCode {
    ADD, SUB, MULTIPLY, DIVISION, CONDITIONAL, FOR_EACH
}
