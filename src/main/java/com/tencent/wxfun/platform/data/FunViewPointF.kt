package com.tencent.wxfun.platform.data

/** A point in pixels. */
data class FunViewPointF(var x: Float = 0f, var y: Float = 0f)
