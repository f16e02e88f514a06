package com.tencent.wxfun.krakdown.extensions

/**
 * Forward X graph connection edge.
 */
object FORWARDX : GraphConnectionToken()
