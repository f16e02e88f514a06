/*
 * Mutable integer rectangle whose width and height are plain edge differences. clear() sets every
 * edge to -1, which isValid() then rejects.
 */
package com.tencent.wxfun.platform.data

data class FunViewRect(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0) {

    fun copyFrom(rect: FunViewRect) {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
    }

    constructor(rect: FunViewRect) : this() {
        copyFrom(rect)
    }

    fun width(): Int {
        return right - left
    }

    fun height(): Int {
        return bottom - top
    }

    /**
     * Valid means non-negative left and top, with left <= right and top <= bottom; a zero-size
     * rect at the origin passes.
     */
    fun isValid(): Boolean {
        return left in 0..right
                && top in 0..bottom
    }

    fun clear() {
        left = -1
        top = -1
        right = -1
        bottom = -1
    }

    override fun toString(): String{
        return "[l=${left}" +
                ", t=${top}" +
                ", r=${right}" +
                ", b=${bottom}" +
                "]"
    }

}
