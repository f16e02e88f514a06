package com.tencent.wxfun.krakdown.extensions

/**
 * Dashes graph connection edge.
 */
object DASHES : GraphConnectionToken()
