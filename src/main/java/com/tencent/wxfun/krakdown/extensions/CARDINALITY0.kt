package com.tencent.wxfun.krakdown.extensions

/**
 * Cardinality of 0
 */
object CARDINALITY0 : GraphCardinalityToken()
