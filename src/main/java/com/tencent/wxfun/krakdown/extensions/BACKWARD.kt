package com.tencent.wxfun.krakdown.extensions

/**
 * Backward graph connection edge.
 */
object BACKWARD : GraphConnectionToken()
