package com.tencent.wxfun.krakdown.extensions

/**
 * Colon in a diagram vertex list.
 */
object COLON : GraphDiagramToken()
