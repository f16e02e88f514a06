package com.tencent.wxfun.expression.execution.model

/** The byte code holds a tag that the reader does not know. */
class IllegalProtocolException(tag: Byte) : IllegalStateException("illegal protocol tag: $tag")
