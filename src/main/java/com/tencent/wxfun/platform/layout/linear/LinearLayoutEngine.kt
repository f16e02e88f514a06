/*
 * Measures in up to three passes. Children without a share are measured in order, each told how
 * much of the main axis its earlier siblings used. When the main size is exact, children with a
 * weight then split what is left. When the cross size was not exact, children matching the layout
 * across the axis are measured again at the layout's final cross size. doLayout places the
 * children in order from a start chosen by the layout's gravity, each placed across the axis by
 * its own gravity or else the layout's. A view that is not a FunLinearLayoutView is laid out
 * horizontally.
 */
package com.tencent.wxfun.platform.layout.linear

import com.tencent.wxfun.platform.layout.BaseLayoutEngine
import com.tencent.wxfun.platform.layout.Gravity
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import kotlin.math.max

/**
 * Lays children out one after another along the orientation. Children with a weight share the
 * space left on that axis when the layout's size on it is exact; a child's gravity (else the
 * layout's) places it across the axis, and the layout's gravity places the whole row along it.
 */
class LinearLayoutEngine : BaseLayoutEngine() {

    /**
     * Params that are not LinearLayoutParams weigh 0, so such a child never takes a share.
     */
    private fun weightOf(child: BaseFunView) = (child.layoutParams as? LinearLayoutParams)?.weight ?: 0f

    private fun mainSize(result: MeasureResult, vertical: Boolean) = if (vertical) result.measureHeight else result.measureWidth

    private fun crossSize(result: MeasureResult, vertical: Boolean) = if (vertical) result.measureWidth else result.measureHeight

    private fun mainMargin(child: BaseFunView, vertical: Boolean) =
        if (vertical) getViewMarginHeight(child.layoutParams) else getViewMarginWidth(child.layoutParams)

    private fun crossMargin(child: BaseFunView, vertical: Boolean) =
        if (vertical) getViewMarginWidth(child.layoutParams) else getViewMarginHeight(child.layoutParams)

    /** Measures a child with [used] pixels of the main axis already taken by its siblings. */
    private fun measure(child: BaseFunView, view: BaseFunView, widthSpec: Int, heightSpec: Int, used: Int, vertical: Boolean) {
        // The used main-axis pixels count as extra padding: horizontal padding 10 after siblings
        // that used 50 passes 60 as the width padding to measureChildView.
        val paddingW = getViewPaddingWidth(view) + if (vertical) 0 else used
        val paddingH = getViewPaddingHeight(view) + if (vertical) used else 0
        measureChildView(child, widthSpec, heightSpec, paddingW, paddingH)
    }

    override fun calculateLayout(parentView: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = parentView ?: return
        val vertical = (view as? FunLinearLayoutView)?.orientation == FunLinearLayoutView.VERTICAL
        val mainSpec = if (vertical) heightMeasureSpec else widthMeasureSpec
        val crossSpec = if (vertical) widthMeasureSpec else heightMeasureSpec
        val mainPadding = if (vertical) getViewPaddingHeight(view) else getViewPaddingWidth(view)
        val crossPadding = if (vertical) getViewPaddingWidth(view) else getViewPaddingHeight(view)
        val children = getNeedLayoutChildList(view)
        // Weights are honoured only under an exact main size; otherwise weighted children are
        // measured like any other child.
        val shareSpace = MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY

        var used = 0
        var totalWeight = 0f
        val weighted = mutableListOf<BaseFunView>()
        for (child in children) {
            val weight = weightOf(child)
            if (weight > 0 && shareSpace) {
                totalWeight += weight
                weighted.add(child)
                // A weighted child's margins are reserved now; its size comes from its share
                // below.
                used += mainMargin(child, vertical)
                continue
            }
            measure(child, view, widthMeasureSpec, heightMeasureSpec, used, vertical)
            used += mainSize(child.viewMeasureResult, vertical) + mainMargin(child, vertical)
        }
        // What is left after the unweighted children and all margins, never below 0.
        var left = max(0, MeasureSpec.getSize(mainSpec) - mainPadding - used)
        var weightLeft = totalWeight
        for (child in weighted) {
            // Each share takes its weight's part of what is still left, and the rest rolls on, so
            // the shares add up to the whole. For example, left 100 with weights 1, 1, 1 gives 33,
            // then 33 of the remaining 67, then 34.
            val share = if (weightLeft > 0) (left * weightOf(child) / weightLeft).toInt() else 0
            left -= share
            weightLeft -= weightOf(child)
            val childMain = MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY)
            // The cross spec uses the child's width or height param across the axis, or -2
            // (WRAP_CONTENT) when the child has no params.
            val childCross = getChildMeasureSpec(
                crossSpec, crossPadding + crossMargin(child, vertical),
                (if (vertical) child.layoutParams?.width else child.layoutParams?.height) ?: -2
            )
            if (vertical) measureChildView(child, childCross, childMain) else measureChildView(child, childMain, childCross)
            used += share
        }

        var maxCross = 0
        for (child in children) {
            // Weighted children are included, as they have been measured by now.
            maxCross = max(maxCross, crossSize(child.viewMeasureResult, vertical) + crossMargin(child, vertical))
        }
        // The main size is everything used plus padding, clamped by sizeLimit and then resolved
        // against the spec.
        val mainResult = resolveSizeAndState(
            if (vertical) view.sizeLimit.fixHeight(used + mainPadding) else view.sizeLimit.fixWidth(used + mainPadding), mainSpec, 0
        )
        val crossResult = resolveSizeAndState(
            if (vertical) view.sizeLimit.fixWidth(maxCross + crossPadding) else view.sizeLimit.fixHeight(maxCross + crossPadding), crossSpec, 0
        )
        // MeasureResult takes the width first, so for a vertical layout the main and cross results
        // are swapped back.
        view.viewMeasureResult = if (vertical) MeasureResult(crossResult, mainResult) else MeasureResult(mainResult, crossResult)

        // Children that match the layout across the axis take its final size when it was not
        // known while they were measured.
        if (MeasureSpec.getMode(crossSpec) != MeasureSpec.EXACTLY) {
            val crossExact = MeasureSpec.makeMeasureSpec(crossResult, MeasureSpec.EXACTLY)
            for (child in children) {
                val crossParam = if (vertical) child.layoutParams?.width else child.layoutParams?.height
                // -1 is MATCH_PARENT; other children keep their first measurement.
                if (crossParam != -1) {
                    continue
                }
                // The main size is fixed at what the child measured before, so this pass changes
                // only its cross size.
                val childMain = MeasureSpec.makeMeasureSpec(mainSize(child.viewMeasureResult, vertical), MeasureSpec.EXACTLY)
                val childCross = getChildMeasureSpec(crossExact, crossPadding + crossMargin(child, vertical), -1)
                if (vertical) measureChildView(child, childCross, childMain) else measureChildView(child, childMain, childCross)
            }
        }
    }

    override fun doLayout(view: BaseFunView?, startX: Int, startY: Int) {
        if (view == null) return
        val vertical = (view as? FunLinearLayoutView)?.orientation == FunLinearLayoutView.VERTICAL
        val children = getNeedLayoutChildList(view)
        val width = view.viewMeasureResult.measureWidth
        val height = view.viewMeasureResult.measureHeight
        val innerLeft = startX + view.paddingLeft
        val innerTop = startY + view.paddingTop
        val innerRight = startX + width - view.paddingRight
        val innerBottom = startY + height - view.paddingBottom

        // The total length of the children with their margins, used to place the whole run by the
        // layout's gravity.
        val total = children.sumOf { mainSize(it.viewMeasureResult, vertical) + mainMargin(it, vertical) }
        var cursor = if (vertical) {
            when (Gravity.getVerticalGravity(view.gravity)) {
                // For example, innerTop 0, innerBottom 100 and total 60 start the run at cursor
                // 20.
                Gravity.CENTER_VERTICAL -> (innerTop + innerBottom - total) / 2
                Gravity.BOTTOM -> innerBottom - total
                else -> innerTop
            }
        } else {
            // Only the low three bits pick the run's start; anything other than centre or right
            // starts at the left padding.
            when (getHorizonGravity(view.gravity) and 7) {
                Gravity.CENTER_HORIZONTAL -> (innerLeft + innerRight - total) / 2
                Gravity.RIGHT -> innerRight - total
                else -> innerLeft
            }
        }
        for (child in children) {
            val params = child.layoutParams
            // A child gravity of -1 means the child has none of its own, so the layout's gravity
            // is used.
            val gravity = params?.gravity?.takeIf { it != -1 } ?: view.gravity
            val childWidth = child.viewMeasureResult.measureWidth
            val childHeight = child.viewMeasureResult.measureHeight
            val marginLeft = params?.marginLeft ?: 0
            val marginTop = params?.marginTop ?: 0
            val marginRight = params?.marginRight ?: 0
            val marginBottom = params?.marginBottom ?: 0
            if (vertical) {
                val left = when (getHorizonGravity(gravity) and 7) {
                    // Centring uses the child's size alone, then shifts the child by the
                    // difference between its left and right margins.
                    Gravity.CENTER_HORIZONTAL -> (innerLeft + innerRight - childWidth) / 2 + marginLeft - marginRight
                    Gravity.RIGHT -> innerRight - childWidth - marginRight
                    else -> innerLeft + marginLeft
                }
                layoutChild(child, left, cursor + marginTop)
                // The cursor moves past both margins and the child, so the next child starts after
                // this one's bottom margin.
                cursor += marginTop + childHeight + marginBottom
            } else {
                val top = when (Gravity.getVerticalGravity(gravity)) {
                    Gravity.CENTER_VERTICAL -> (innerTop + innerBottom - childHeight) / 2 + marginTop - marginBottom
                    Gravity.BOTTOM -> innerBottom - childHeight - marginBottom
                    else -> innerTop + marginTop
                }
                layoutChild(child, cursor + marginLeft, top)
                cursor += marginLeft + childWidth + marginRight
            }
        }
        placeView(view, startX, startY)
    }
}
