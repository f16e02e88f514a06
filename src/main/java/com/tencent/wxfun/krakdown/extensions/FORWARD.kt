package com.tencent.wxfun.krakdown.extensions

/**
 * Forward graph connection edge.
 */
object FORWARD : GraphConnectionToken()
