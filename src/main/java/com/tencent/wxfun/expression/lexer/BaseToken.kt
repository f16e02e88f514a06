package com.tencent.wxfun.expression.lexer

/** A token given by a lexer. */
abstract class BaseToken
