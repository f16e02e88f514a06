package com.tencent.wxfun.krakdown.extensions

/**
 * Backward X graph connection edge.
 */
object BACKWARDX : GraphConnectionToken()
