/*
 * Computes where text of a measured width or height starts inside a target rectangle, following
 * the horizontal and vertical parts of a gravity value.
 */
package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.layout.Gravity

object TextDrawHelper {

    fun getTextLeft(targetRect: FunViewRect, gravity: Int, textViewWidth: Int): Float {
        //获取横向对齐方式的值
        val horizonGravity = Gravity.getHorizonGravity(gravity)
        // Horizontal 1 centres and 5 aligns right; anything else uses the left edge. Example: left
        // 10, width 100, text 40 centred gives 10 + 60/2 = 40; text wider than the rect starts
        // left of it.
        return when {
            // 水平居中
            horizonGravity == 1 ->
                targetRect.left + (targetRect.width() - textViewWidth) / 2f
            // 靠右
            horizonGravity == 5 -> targetRect.right - textViewWidth.toFloat()
            else -> targetRect.left.toFloat()
        }
    }

    fun getTextTop(
        targetRect: FunViewRect,
        gravity: Int,
        textViewHeight: Int
    ): Float {
        // Vertical 16 centres and 80 aligns to the bottom; other values keep the top, and centring
        // can yield half-pixel offsets.
        return when {
            // 垂直居中
            Gravity.getVerticalGravity(gravity) == 16 ->
                targetRect.top + (targetRect.height() - textViewHeight) / 2f
            // 靠底
            Gravity.getVerticalGravity(gravity) == 80 ->
                (targetRect.top + targetRect.height() - textViewHeight).toFloat()
            else -> targetRect.top.toFloat()
        }
    }
}
