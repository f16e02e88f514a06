package com.tencent.wxfun.krakdown.extensions

/**
 * Cardinality of n.
 */
object CARDINALITYN : GraphCardinalityToken()
