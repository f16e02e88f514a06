package com.tencent.wxfun.parser.expression

/** The attribute value converters of [ExpressionFactory]. */
enum class ExpressionType {
    LAYOUT_PARAMS, SIZE, VALUE, VISIBILITY, BIT_FLAG, REFERENCE, BOOLEAN, ID_REFERENCE, TEXT_SIZE
}
