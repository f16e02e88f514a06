package com.tencent.wxfun.krakdown.extensions

/**
 * Comma indicate a range between min and max cardinality numbers.
 */
object COMMA : GraphCardinalityToken()
