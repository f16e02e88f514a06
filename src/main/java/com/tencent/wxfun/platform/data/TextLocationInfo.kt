/*
 * Pairs a character index, -1 when unset, with a cleared rectangle.
 */
package com.tencent.wxfun.platform.data

class TextLocationInfo {
    var index: Int = -1

    var rect = FunViewRect().apply { clear() }
}
