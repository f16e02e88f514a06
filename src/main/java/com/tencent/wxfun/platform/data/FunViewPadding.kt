package com.tencent.wxfun.platform.data

/** The padding of a view, in pixels. */
class FunViewPadding(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0) {

    /** Sets all four sides; true when any of them changed. */
    fun update(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        val changed = left != this.left || top != this.top || right != this.right || bottom != this.bottom
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        return changed
    }

    fun copy(): FunViewPadding = FunViewPadding(left, top, right, bottom)

    override fun toString(): String = "[$left, $top, $right, $bottom]"
}
