package com.tencent.wxfun.platform.data

/** A pair of whole numbers, e.g. a text range from x to y. */
data class FunViewPoint(var x: Int = 0, var y: Int = 0)
