/*
 * Clamps desired widths and heights into min/max bounds, where a bound of zero or below leaves
 * that side unlimited.
 */
package com.tencent.wxfun.platform.data

import kotlin.math.min

data class FunViewSizeLimit(var minWidth: Int = 0, var maxWidth: Int = 0, var minHeight: Int = 0, var maxHeight: Int = 0) {

    /**
     * Min is applied before max, so max wins when they conflict; e.g. min 50, max 30, size 10
     * gives 50 then 30.
     */
    private fun fixSize(min: Int, max: Int, size: Int): Int {
        return if (min > 0) {
            var value = size.coerceAtLeast(min)
            if (max > 0) {
                value = min(max, value)
            }
            return value
        } else {
            if (max > 0) {
                min(max, size)
            } else {
                size
            }
        }

    }

    fun fixWidth(desiredWidth: Int): Int {
        return fixSize(minWidth, maxWidth, desiredWidth)
    }

    fun fixHeight(desiredHeight: Int): Int {
        return fixSize(minHeight, maxHeight, desiredHeight)
    }

    fun copy(): FunViewSizeLimit {
        return FunViewSizeLimit(minWidth, maxWidth, minHeight, maxHeight)
    }
}
