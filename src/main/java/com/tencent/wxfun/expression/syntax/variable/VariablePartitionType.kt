package com.tencent.wxfun.expression.syntax.variable

/** A step of a variable path: a field, a function call or an array element. */
enum class VariablePartitionType {
    VARIABLE, FUNCTION, ARRAY
}
