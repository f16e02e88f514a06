/*
 * Places a view's scaling pivot at the start, centre or end of its width or height. X and Y hold
 * the presets for their axis and create a Pivot from them. setOn then reads the view's current
 * size on that axis and writes pivotX or pivotY.
 */
package com.tencent.wemeet.sdk.view.discretescrollview.transform

import android.view.View

/** The point of an item that scaling keeps in place, on one axis (0 for X, 1 for Y). */
class Pivot(val axis: Int, private val position: Position) {

    enum class Position { START, CENTER, END }

    enum class X(private val position: Position) {
        LEFT(Position.START), CENTER(Position.CENTER), RIGHT(Position.END);

        fun create() = Pivot(AXIS_X, position)
    }

    enum class Y(private val position: Position) {
        TOP(Position.START), CENTER(Position.CENTER), BOTTOM(Position.END);

        fun create() = Pivot(AXIS_Y, position)
    }

    fun setOn(view: View) {
        val size = if (axis == AXIS_X) view.width else view.height
        val point = when (position) {
            Position.START -> 0f
            // For example, a 100-pixel-wide view with CENTER gets a pivot of 50f.
            Position.CENTER -> size / 2f
            Position.END -> size.toFloat()
        }
        if (axis == AXIS_X) view.pivotX = point else view.pivotY = point
    }

    companion object {
        const val AXIS_X = 0
        const val AXIS_Y = 1
    }
}
