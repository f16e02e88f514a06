/*
 * Mutable float width and height pair, both defaulting to zero.
 */
package com.tencent.wxfun.platform.data

data class FunViewSizeF(var width: Float = 0f, var height: Float = 0f) {

}
