package com.tencent.wxfun.krakdown.extensions

/**
 * Cardinality of 1
 */
object CARDINALITY1 : GraphCardinalityToken()
