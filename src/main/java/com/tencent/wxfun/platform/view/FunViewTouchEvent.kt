/*
 * Carries one touch event as a type code and a fixed point, with helpers that classify the type
 * and test the point against a view rectangle. The type can be changed after creation but the
 * coordinates cannot.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.data.FunViewRect

class FunViewTouchEvent(eventType: Int, x: Float, y: Float) {

    companion object {
        const val TOUCH_NOTHING = -1
        const val TOUCH_DOWN = 0
        const val TOUCH_MOVE = 1
        const val TOUCH_UP = 2
        const val TOUCH_CANCEL = 3
        const val TOUCH_HOVER = 4
        const val TOUCH_DOUBLE_CLICK = 5
        const val TOUCH_TRIPLE_CLICK = 6
    }

    var touchEventType = eventType
    val touchX: Float = x
    val touchY: Float = y

    fun isTerminateEventType(): Boolean {
        return touchEventType == TOUCH_CANCEL || touchEventType == TOUCH_UP
    }

    fun isTouchInside(viewRect: FunViewRect): Boolean {
        // Both bounds are inclusive: with left 0 and right 100, x = 100 counts as inside.
        return touchX in viewRect.left.toFloat()..viewRect.right.toFloat()
                && touchY in viewRect.top.toFloat()..viewRect.bottom.toFloat()
    }

    fun shouldSelectPart(): Boolean {
        return touchEventType == TOUCH_DOUBLE_CLICK || touchEventType == TOUCH_TRIPLE_CLICK
    }

    override fun toString(): String {
        return "[type=$touchEventType, x=$touchX, y=$touchY]"
    }
}
