/*
 * Scales and fades each item of a discrete scroll view by its distance from the center position,
 * so the centered item is largest and most opaque. transformItem sets both pivots on the item,
 * then interpolates linearly with 1 - |position|, rising from the minimums by stored differences.
 * Builder writes minimums and pivots straight into one transformer but holds the maximums until
 * build turns them into those differences, so build must come after every setter.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.anim

import android.view.View

import com.tencent.wemeet.sdk.view.discretescrollview.transform.DiscreteScrollItemTransformer
import com.tencent.wemeet.sdk.view.discretescrollview.transform.Pivot

import kotlin.math.abs

class GalleryTransformer : DiscreteScrollItemTransformer {

    private var maxMinDiff = 0.2f
    private var minScale = 0.8f
    /**
     * Stays 0 until setAlpha or build sets it, so by default every item gets alpha 0.3.
     */
    private var maxMinAlphaDiff = 0f
    private var minAlpha = 0.3f
    private var pivotX: Pivot = Pivot.X.CENTER.create()
    private var pivotY: Pivot = Pivot.Y.CENTER.create()

    fun setAlpha(maxAlpha: Float, minAlpha: Float) {
        this.minAlpha = minAlpha
        maxMinAlphaDiff = maxAlpha - minAlpha
    }

    override fun transformItem(item: View, position: Float) {
        pivotX.setOn(item)
        pivotY.setOn(item)
        // Position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8; past ±1 the scale falls below
        // minScale, e.g. 0.6 at 2.
        val scale = (maxMinDiff * (1 - abs(position)) + minScale)
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = maxMinAlphaDiff * (1 - abs(position)) + minAlpha
    }

    class Builder {
        private var transformer: GalleryTransformer = GalleryTransformer()
        private var maxScale = 1f
        private var maxAlpha = 1f


        /**
         * Each call returns the same transformer instance.
         */
        fun build(): GalleryTransformer {
            transformer.maxMinDiff = maxScale - transformer.minScale
            transformer.maxMinAlphaDiff = maxAlpha - transformer.minAlpha
            return transformer
        }


        fun setPivotX(pivotX: Pivot.X): Builder = setPivotX(pivotX.create())

        fun setPivotY(pivotY: Pivot.Y): Builder = setPivotY(pivotY.create())


        fun setPivotX(pivot: Pivot): Builder {
            assertAxis(pivot, 0)
            transformer.pivotX = pivot
            return this
        }

        fun setPivotY(pivot: Pivot): Builder {
            assertAxis(pivot, 1)
            transformer.pivotY = pivot
            return this
        }

        private fun assertAxis(pivot: Pivot, axis: Int) {
            // setPivotX needs axis 0 and setPivotY needs axis 1; a mismatch throws
            // IllegalArgumentException.
            require(pivot.axis == axis) { "You passed a Pivot for wrong axis." }
        }

        fun setMinAlpha(alpha: Float): Builder {
            transformer.minAlpha = alpha
            return this
        }

        fun setMaxAlpha(alpha: Float): Builder {
            maxAlpha = alpha
            return this
        }

        fun setMinScale(scale: Float): Builder {
            transformer.minScale = scale
            return this
        }

        fun setMaxScale(scale: Float): Builder {
            maxScale = scale
            return this
        }
    }
}
