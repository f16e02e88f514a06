package com.tencent.wxfun.krakdown.util

/** Thrown when an empty [Stack] is read. */
class StackUnderflowException : RuntimeException("stack is empty")
