package com.tencent.wxfun.krakdown.extensions

/**
 * Graph diagram token for the `as` keyword.
 */
object AS : GraphDiagramToken()
