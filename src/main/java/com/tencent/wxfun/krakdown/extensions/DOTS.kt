package com.tencent.wxfun.krakdown.extensions

/**
 * Dots graph connection edge.
 */
object DOTS : GraphConnectionToken()
