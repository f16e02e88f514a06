package com.tencent.wxfun.platform.layout

import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunViewGroup
import kotlin.math.max
import kotlin.math.min

/**
 * base layout engine provide some util methods
 */
abstract class BaseLayoutEngine : ILayoutEngine {
    companion object {
        // top | start
        const val DEFAULT_CHILD_GRAVITY = 8388659
    }

    /**
     * Forces an exact spec of parent size times ratio only when the ratio is positive, the child
     * spec is not already exact and the parent is exact. Otherwise it returns the child spec
     * unchanged, which is how measureChildView detects a change. Example: ratio 0.5 with parent
     * exactly 400 gives exactly 200. The full parent size is used, with no padding taken off.
     */
    private fun fixMeasureSpec(ratio: Float, childMeasureSpec: Int, parentMeasureSpec: Int): Int {
        if (ratio > 0) {
            // 1073741824: exactly
            if (MeasureSpec.getMode(childMeasureSpec) != 1073741824) {
                if (MeasureSpec.getMode(parentMeasureSpec) == 1073741824) {
                    val parentSize = MeasureSpec.getSize(parentMeasureSpec).toFloat()
                    return MeasureSpec.makeMeasureSpec((parentSize * ratio).toInt(), 1073741824)
                }
            }
        }
        return childMeasureSpec
    }

    /**
     * Clamps a positive requested size to the parent size minus padding when the parent is at most
     * or exactly. Zero and negative sizes, the match and wrap markers, pass through unchanged.
     * Example: value 600, parent at most 400, padding 40 gives 360. Padding larger than the parent
     * gives 0.
     */
    private fun fixSize(value: Int, parentSpec: Int, paddingSize: Int): Int {
        val rst: Int
        if (value <= 0) {
            rst = value
        } else {
            val spaceSize = MeasureSpec.getSize(parentSpec) - paddingSize
            val mode = MeasureSpec.getMode(parentSpec)
            // at most or exactly
            rst = if ((mode == Int.MIN_VALUE || mode == 1073741824)) max(0, min(spaceSize, value)) else value
        }
        return rst
    }

    /**
     * get [BaseFunView]'s all children
     * include those invisible/None and has set some margin.
     */
    fun getChildList(view: BaseFunView?): List<BaseFunView> {
        // A group yields its childViews; any other view, or null, yields a new empty list.
        val children: List<BaseFunView> = if (view is FunViewGroup) {
            view.childViews
        } else {
            ArrayList<BaseFunView>()
        }
        return children
    }

    /**
     * measure [BaseFunView]'s child work as [android.view.ViewGroup.getChildMeasureSpec]
     */
    fun getChildMeasureSpec(parentSpec: Int, padding: Int, childSize: Int): Int {
        // A non-negative child size becomes exact in every parent mode. Example: parent exactly
        // 500 with padding 20 gives exactly 480 for child -1, at most 480 for child -2, and
        // exactly 100 for child 100.
        val specMode = MeasureSpec.getMode(parentSpec)
        val specSize = MeasureSpec.getSize(parentSpec)
        // Padding larger than the parent size is floored at 0 instead of going negative.
        val size = max(0, specSize - padding)
        // These stay 0 for a negative child size other than -1 and -2, or for a parent mode
        // outside the three below, giving an unspecified spec of size 0.
        var resultSize = 0
        var resultMode = 0
        // -1: match parent, -2: wrap content
        when (specMode) {
            1073741824 -> { // exactly
                if (childSize >= 0) {
                    resultSize = childSize
                    resultMode = 1073741824
                } else if (childSize == -1) {
                    resultSize = size
                    resultMode = 1073741824
                } else if (childSize == -2) {
                    resultSize = size
                    resultMode = Int.MIN_VALUE
                }
            }
            Int.MIN_VALUE -> { // at most
                if (childSize >= 0) {
                    resultSize = childSize
                    resultMode = 1073741824
                } else if (childSize == -1) {
                    resultSize = size
                    resultMode = Int.MIN_VALUE
                } else if (childSize == -2) {
                    resultSize = size
                    resultMode = Int.MIN_VALUE
                }
            }
            // Under an unspecified parent, both match and wrap give size 0 with unspecified mode,
            // leaving the child to choose its own size.
            0 -> { // unspecified
                if (childSize >= 0) {
                    resultSize = childSize
                    resultMode = 1073741824
                } else if (childSize == -1) {
                    resultSize = 0
                    resultMode = 0
                } else if (childSize == -2) {
                    resultSize = 0
                    resultMode = 0
                }
            }
        }
        return MeasureSpec.makeMeasureSpec(resultSize, resultMode)
    }

    /**
     * get child need layout by layoutEngine
     */
    fun getNeedLayoutChildList(view: BaseFunView?): List<BaseFunView> {
        // Builds a new list of only the children whose needLayout is true, in child order; a null
        // or non-group view gives an empty list.
        val children = mutableListOf<BaseFunView>()
        val viewGroup = view as? FunViewGroup
        viewGroup?.apply {
            for (child in childViews) {
                if (child.needLayout()) {
                    children.add(child)
                }
            }
        }
        return children
    }

    /**
     * measure childView with fix width/height when [view] use ratio layout param
     * Returns true if the result of the measure is changed.
     */
    fun measureChildView(
        view: BaseFunView?,
        parentWidthSpec: Int,
        parentHeightSpec: Int,
        parentPaddingWidth: Int,
        parentPaddingHeight: Int
    ): Boolean {
        if (view == null) {
            return false
        }
        val childLayoutParams = view.layoutParams ?: return false
        // Margins are added to the padding when deriving the spec, but fixSize clamps against
        // padding alone.
        var childWidthMeasureSpec = getChildMeasureSpec(
            parentWidthSpec,
            parentPaddingWidth + getViewMarginWidth(childLayoutParams),
            fixSize(childLayoutParams.getWidth(), parentWidthSpec, parentPaddingWidth)
        )
        var childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightSpec,
            parentPaddingHeight + getViewMarginHeight(childLayoutParams),
            fixSize(childLayoutParams.getHeight(), parentHeightSpec, parentPaddingHeight)
        )
        // Boolean.or is an infix call, not a short-circuit, so the height ratio is applied even
        // when the width already changed; with || the height fix would be skipped.
        val changed = fixMeasureSpec(childLayoutParams.getWidthRatio(), childWidthMeasureSpec, parentWidthSpec).run {
            when {
                this != childWidthMeasureSpec -> {
                    childWidthMeasureSpec = this
                    true
                }
                else -> false
            }
        }.or(fixMeasureSpec(childLayoutParams.getHeightRatio(), childHeightMeasureSpec, parentHeightSpec).run {
            when {
                this != childHeightMeasureSpec -> {
                    childHeightMeasureSpec = this
                    true
                }
                else -> false
            }
        })
        // The child is measured with the final specs either way; the return value only reports
        // whether a ratio replaced either spec.
        measureChildView(view, childWidthMeasureSpec, childHeightMeasureSpec)

        return changed
    }


    fun measureSingleView(view: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int): MeasureResult? {
        if (view == null) {
            return null
        }
        // Splits each spec into size and mode for calculateSelf. The result is stored only when
        // non-null, so a null result leaves any earlier viewMeasureResult in place.
        val measureResult = view.calculateSelf(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getMode(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec),
            MeasureSpec.getMode(heightMeasureSpec)
        )
        measureResult?.apply { view.viewMeasureResult = this }
        return measureResult
    }

    /**
     * measure view work as [android.view.ViewGroup.resolveSizeAndState]
     */
    fun resolveSizeAndState(size: Int, measureSpec: Int, childMeasuredState: Int): Int {
        // At most caps the size at the spec size, exactly always takes the spec size, and
        // unspecified keeps the requested size. Example: size 400 with at most 300 gives 300, and
        // with at most 500 gives 400.
        var result = size
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val needCompareSize = when (specMode) {
            Int.MIN_VALUE -> { // at most
                specSize < size
            }
            1073741824 -> { // exactly
                true
            }
            0 -> { // unspecified
                false
            }
            else -> {
                false
            }
        }
        if (needCompareSize) {
            result = specSize
        }
        // Only the 0x1000000 bit of childMeasuredState is merged in, so any other bits passed in
        // are dropped.
        return result or (childMeasuredState and 0x1000000)
    }

    /**
     * measure child view [ILayoutEngine::calculateLayout]
     */
    fun measureChildView(view: BaseFunView?, childWidthMeasureSpec: Int, childHeightMeasureSpec: Int) {
        // A group measures through its own calculateLayout, which recurses into its children;
        // leaves and null go to measureSingleView, which ignores null.
        if (view is FunViewGroup) {
            view.calculateLayout(childWidthMeasureSpec, childHeightMeasureSpec)
        } else {
            measureSingleView(view, childWidthMeasureSpec, childHeightMeasureSpec)
        }
    }

    fun combineMeasuredState(curState: Int, newState: Int): Int {
        // Bitwise union, so a state bit set by any child survives.
        return curState or newState
    }

    fun getHorizonGravity(gravity: Int): Int {
        // Turns relative start or end into absolute left or right and clears the relative bit;
        // gravity without that bit comes back unchanged. Example: 0x800003 becomes 3, 0x800005
        // becomes 5, and DEFAULT_CHILD_GRAVITY 8388659 (0x800033) becomes 0x33, keeping the bits
        // outside the start mask.
        var result = gravity
        // 0x800000: relative layout direction
        if (result and 0x800000 > 0) {
            if (result and 0x800003 == 0x800003) { // start
                result = result and 0x800003.inv()
                result = result or 3 // left
            } else if (result and 0x800005 == 0x800005) { // end
                result = result and 0x800005.inv()
                result = result or 5 // right
            }
            result = result and 0x800000.inv()
        }
        return result
    }

    /**
     * A null layoutParams counts as no margin, and a null view below counts as no padding.
     */
    fun getViewMarginHeight(layoutParams: LayoutParams?) = when {
        layoutParams == null -> 0
        else -> layoutParams.getMarginTop() + layoutParams.getMarginBottom()
    }

    fun getViewMarginWidth(layoutParams: LayoutParams?) = when {
        layoutParams == null -> 0
        else -> layoutParams.getMarginLeft() + layoutParams.getMarginRight()
    }

    fun getViewPaddingHeight(view: BaseFunView?) = when {
        view == null -> 0
        else -> view.paddingTop + view.paddingBottom
    }

    fun getViewPaddingWidth(view: BaseFunView?) = when {
        view == null -> 0
        else -> view.paddingLeft + view.paddingRight
    }

    fun hasRatioLayoutParams(layoutParams: LayoutParams?) = when {
        layoutParams == null -> false
        else -> layoutParams.getHeightRatio() > 0f || layoutParams.getWidthRatio() > 0f
    }

    /** Sets the view's rect at (left, top) with its measured size. */
    fun placeView(view: BaseFunView, left: Int, top: Int) {
        // Reads viewMeasureResult, so the view must be measured first; the rect runs from (left,
        // top) across the measured width and height.
        view.updateNodeLocation(
            FunViewRect(left, top, left + view.viewMeasureResult.measureWidth, top + view.viewMeasureResult.measureHeight)
        )
    }

    /** Places a child at (left, top); a group then lays out its own children from there. */
    fun layoutChild(child: BaseFunView, left: Int, top: Int) {
        placeView(child, left, top)
        // A group's engine lays out its children from the same origin; a group with no engine gets
        // no children placed by this call.
        if (child is FunViewGroup) {
            child.getLayoutEngine()?.doLayout(child, left, top)
        }
    }
}
