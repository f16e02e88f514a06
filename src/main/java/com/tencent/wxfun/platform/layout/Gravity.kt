package com.tencent.wxfun.platform.layout

/** Gravity bits, the same values as android.view.Gravity. */
object Gravity {
    const val LEFT = 3
    const val RIGHT = 5
    const val CENTER_HORIZONTAL = 1
    const val TOP = 48
    const val BOTTOM = 80
    const val CENTER_VERTICAL = 16
    const val CENTER = CENTER_HORIZONTAL or CENTER_VERTICAL

    /** The horizontal part, start and end resolved to left and right: 1 centre, 3 left, 5 right. */
    fun getHorizonGravity(gravity: Int): Int {
        var result = gravity
        if (result and 0x800000 != 0) {
            if (result and 0x800003 == 0x800003) {
                result = result and 0x800003.inv() or LEFT
            } else if (result and 0x800005 == 0x800005) {
                result = result and 0x800005.inv() or RIGHT
            }
        }
        return result and 7
    }

    /** The vertical part: 16 centre, 48 top, 80 bottom. */
    fun getVerticalGravity(gravity: Int): Int = gravity and 0x70
}
