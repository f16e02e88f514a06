/*
 * Describes a selection by the rectangles of its two end positions and turns it into the highlight
 * bands visible inside a view rectangle. Both ends start cleared, so the selection stays invalid
 * until callers set both. calculateRect orders the ends, rejects selections outside the view, and
 * builds at most three bands: start row, middle rows, end row.
 */
package com.tencent.wxfun.platform.data

import kotlin.math.max
import kotlin.math.min

class SelectRangeRect {
    var startRect: FunViewRect = FunViewRect()
    var endRect: FunViewRect = FunViewRect()

    init {
        clear()
    }

    /**
     * Bands that fail FunViewRect.isValid are dropped silently, so an inverted band never reaches
     * the result.
     */
    private fun addItem(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        list: MutableList<FunViewRect>
    ) {
        val rect = FunViewRect().apply {
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
        }
        if (rect.isValid()) {
            list += rect
        }
    }

    fun calculateRect(viewRect: FunViewRect): List<FunViewRect>? {
        if (!isValid()) {
            return null
        }
        val startRect: FunViewRect
        val endRect: FunViewRect
        // Puts the end that reads first into startRect: the one with the smaller top, or on the
        // same row the one further left.
        when {
            this.startRect.top == this.endRect.top -> {
                startRect = if (this.startRect.left <= this.endRect.left) {
                    this.startRect
                } else {
                    this.endRect
                }
                // FunViewRect is a data class, so this compares edges rather than identity.
                endRect = if (startRect == this.startRect) {
                    this.endRect
                } else {
                    this.startRect
                }
            }
            this.startRect.top < this.endRect.top -> {
                startRect = this.startRect
                endRect = this.endRect
            }
            else -> {
                startRect = this.endRect
                endRect = this.startRect
            }
        }
        // Returns null when the selection lies wholly below or above the view; e.g. view bottom
        // 100 and start top 100 shows nothing.
        if (startRect.top >= viewRect.bottom || endRect.bottom <= viewRect.top) {
            return null
        }
        val rectList = mutableListOf<FunViewRect>()
        when {
            // Start row is visible. Its band runs to the end's right edge when both ends share a
            // row, and otherwise to the view's right edge.
            viewRect.top <= startRect.top -> {
                addItem(
                    startRect.left,
                    startRect.top,
                    if (startRect.top == endRect.top) {
                        endRect.right
                    } else {
                        viewRect.right
                    },
                    startRect.bottom,
                    rectList
                )
                // End row is also visible. A row directly below the start gets one band. If rows
                // lie between, a full-width middle band comes before the end-row band.
                if (viewRect.bottom >= endRect.bottom) {
                    when {
                        endRect.top == startRect.bottom -> {
                            addItem(
                                viewRect.left,
                                startRect.bottom,
                                endRect.right,
                                endRect.bottom,
                                rectList
                            )
                        }
                        endRect.top > startRect.bottom -> {
                            addItem(
                                viewRect.left,
                                startRect.bottom,
                                viewRect.right,
                                endRect.top,
                                rectList
                            )
                            addItem(
                                viewRect.left,
                                endRect.top,
                                endRect.right,
                                endRect.bottom,
                                rectList
                            )
                        }
                    }
                } else {
                    // End lies below the view, so the rest is one full-width band cut off at the
                    // view bottom.
                    addItem(
                        viewRect.left,
                        startRect.bottom,
                        viewRect.right,
                        viewRect.bottom,
                        rectList
                    )
                }
            }
            // Selection covers the whole view. The list holds viewRect itself, so later changes to
            // it show through.
            viewRect.bottom < endRect.bottom -> rectList += viewRect
            else -> {
                // If endRect.top is above viewRect.top, this band is inverted and dropped; e.g.
                // view top 50, end 40..60 leaves only the 50..60 end-row band.
                addItem(viewRect.left, viewRect.top, viewRect.right, endRect.top, rectList)
                addItem(
                    viewRect.left,
                    max(viewRect.top, endRect.top),
                    endRect.right,
                    endRect.bottom,
                    rectList
                )
            }
        }
        return rectList
    }

    fun clear() {
        startRect.clear()
        endRect.clear()
    }

    /**
     * Spans both ends regardless of which one reads first.
     */
    fun bottom(): Int {
        return max(startRect.bottom, endRect.bottom)
    }

    fun isValid(): Boolean {
        return startRect.isValid() && endRect.isValid()
    }

    fun top(): Int {
        return min(startRect.top, endRect.top)
    }

}
