/*
 * Holds background, corner and gravity styling shared by view attributes, with copying through a
 * copy constructor and an overridable copy(). Colors and stroke width live in
 * MutableInt/MutableFloat holders, so callers can ask whether they were set. Corner radii that are
 * not positive fall back to backgroundRadius when resolved. Subclasses chain the copy constructor
 * and override copy and notEmpty.
 */
package com.tencent.wxfun.platform.view.attr

import com.tencent.wxfun.platform.data.field.MutableFloat
import com.tencent.wxfun.platform.data.field.MutableInt

open class BaseAttribute {
    companion object {
        /**
         * Sentinel values that mark a field as not set.
         */
        const val VALUE_NOT_SET_INT = -1
        const val VALUE_NOT_SET_FLOAT: Float = -1f
        const val VALUE_NOT_SET_STRING = ""
    }

    var backgroundColor = MutableInt(0)

    var backgroundStrokeWidth = MutableFloat(VALUE_NOT_SET_FLOAT)

    var backgroundStrokeColor = MutableInt(0)

    /**
     * Clamped, so an input of -4 is stored as 0.
     */
    var backgroundRadius: Int = 0
        set(value) {
            field = Math.max(value, 0)
        }

    /**
     * Per-corner radii. The unset value -1, or any other value that is not positive, defers to
     * backgroundRadius in radius().
     */
    var topLeftRadius: Float = VALUE_NOT_SET_FLOAT

    var topRightRadius: Float = VALUE_NOT_SET_FLOAT

    var bottomLeftRadius: Float = VALUE_NOT_SET_FLOAT

    var bottomRightRadius: Float = VALUE_NOT_SET_FLOAT

    // left | top
    var gravity: Int = 51

    constructor()

    constructor(attr: BaseAttribute): this() {
        applyBaseAttributeFrom(attr)
    }

    /**
     * Copies attr field by field. The holders go through applyWith, plain values are assigned, and
     * backgroundRadius passes through its clamping setter.
     */
    fun applyBaseAttributeFrom(attr: BaseAttribute) {
        this.backgroundColor.applyWith(attr.backgroundColor)
        this.backgroundStrokeWidth.applyWith(attr.backgroundStrokeWidth)
        this.backgroundStrokeColor.applyWith(attr.backgroundStrokeColor)

        this.backgroundRadius = attr.backgroundRadius
        this.topLeftRadius = attr.topLeftRadius
        this.topRightRadius = attr.topRightRadius
        this.bottomLeftRadius = attr.bottomLeftRadius
        this.bottomRightRadius = attr.bottomRightRadius

        this.gravity = attr.gravity
    }

    /**
     * Packs the four resolved radii into one Long, 16 bits each, with top-left in the highest
     * bits. Each float is truncated to a whole number and only its low 16 bits are kept. For
     * example, radii [8, 8, 0, 0] pack to 0x0008000800000000.
     */
    fun getRadiusPacked(): Long {
        val radius = radius()
        return (
                (radius[0].toLong() and 0xFFFF) shl 48
                or ((radius[1].toLong() and 0xFFFF) shl 32)
                or ((radius[2].toLong() and 0xFFFF) shl 16)
                or ((radius[3].toLong() and 0xFFFF) shl 0)
                )
    }

    /**
     * Returns the resolved radii in the order top-left, top-right, bottom-left, bottom-right. With
     * backgroundRadius 12 and topLeftRadius -1, the first entry is 12; a topLeftRadius of 5 would
     * give 5.
     */
    fun radius(): FloatArray {
        val backgroundRadius = backgroundRadius.toFloat()
        return floatArrayOf(
            radiusValue(topLeftRadius, backgroundRadius),
            radiusValue(topRightRadius, backgroundRadius),
            radiusValue(bottomLeftRadius, backgroundRadius),
            radiusValue(bottomRightRadius, backgroundRadius)
        )
    }

    private fun radiusValue(value: Float, @Suppress("SameParameterValue") default: Float): Float {
        // The test is written as !(value > 0), so NaN, zero and negatives all take the default.
        return if (!(value > 0)) default else value
    }

    override fun toString(): String {
        return "{" +
            "backgroundColor=${backgroundColor.get()}, " +
            "backgroundStrokeWidth=${backgroundStrokeWidth.get()}, " +
            "backgroundStrokeColor=${backgroundStrokeColor.get()}, " +
            "backgroundRadius=${backgroundRadius}, " +
            "radius=[" +
            "topLeft=${topLeftRadius}, " +
            "topRight=${topRightRadius}, " +
            "bottomLeft=${bottomLeftRadius}, " +
            "bottomRight=${bottomRightRadius}" +
            "]" +
            "}"
    }

    /**
     * Subclasses override this so that a copy keeps its runtime type.
     */
    open fun copy(): BaseAttribute {
        return BaseAttribute(this)
    }

    /**
     * Only the two background colors count here. Radii, stroke width and gravity alone never make
     * an attribute non-empty.
     */
    open fun notEmpty(): Boolean {
        return backgroundColor.hasSet() || backgroundStrokeColor.hasSet()
    }
}
