/*
 * Measures every child with the layout's specs, breaks the measured children into lines with
 * breakLines, and sizes the layout from the longest line and the summed line thicknesses. doLayout
 * runs breakLines again, bounded by the measured size less padding, so its lines follow the final
 * size rather than the spec. In the vertical orientation, lines are columns: intervalVertical
 * separates the children within a column and intervalHorizontal separates the columns. A view that
 * is not a FunFlowLayoutView is laid out horizontally, with no gaps and no line limit.
 */
package com.tencent.wxfun.platform.layout.flow

import com.tencent.wxfun.platform.layout.BaseLayoutEngine
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunFlowLayoutView
import com.tencent.wxfun.platform.view.IViewExtend
import kotlin.math.max

/**
 * Places children one after another along the orientation and starts a new line where the next
 * child would pass the layout's bound, with the layout's intervals between children and lines.
 * With maxLine above 0, children past that many lines are not placed.
 */
class FlowLayoutEngine : BaseLayoutEngine() {

    /** The lines of children, each with its length along the axis and its thickness across it. */
    private class Line(val children: MutableList<BaseFunView> = mutableListOf(), var length: Int = 0, var thickness: Int = 0)

    /**
     * A child's length along the axis with its margins; crossOf gives the same across the axis.
     */
    private fun mainOf(child: BaseFunView, vertical: Boolean) = if (vertical) {
        child.viewMeasureResult.measureHeight + getViewMarginHeight(child.layoutParams)
    } else {
        child.viewMeasureResult.measureWidth + getViewMarginWidth(child.layoutParams)
    }

    private fun crossOf(child: BaseFunView, vertical: Boolean) = if (vertical) {
        child.viewMeasureResult.measureWidth + getViewMarginWidth(child.layoutParams)
    } else {
        child.viewMeasureResult.measureHeight + getViewMarginHeight(child.layoutParams)
    }

    override fun calculateLayout(parentView: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = parentView ?: return
        val flow = view as? FunFlowLayoutView
        val vertical = flow?.orientation == FunFlowLayoutView.VERTICAL
        val lineGap = if (vertical) flow?.intervalHorizontal ?: 0 else flow?.intervalVertical ?: 0
        val mainSpec = if (vertical) heightMeasureSpec else widthMeasureSpec
        val mainPadding = if (vertical) getViewPaddingHeight(view) else getViewPaddingWidth(view)
        // Without a bound, every child fits on one line.
        val bound = if (MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(mainSpec) - mainPadding

        for (child in getNeedLayoutChildList(view)) {
            // All children are measured before breaking, since breakLines reads their measured
            // sizes and margins.
            measureChildView(child, widthMeasureSpec, heightMeasureSpec, getViewPaddingWidth(view), getViewPaddingHeight(view))
        }
        val result = breakLines(view, vertical, bound)
        val shown = result.flatMap { it.children }
        // Each IViewExtend child is told whether it was kept within maxLine and whether it is the
        // last child kept.
        for (child in getNeedLayoutChildList(view)) {
            (child as? IViewExtend)?.onShowStatus(child in shown, child === shown.lastOrNull())
        }
        // Length is the longest line plus the padding along the axis. Thickness sums the lines,
        // adds one lineGap between each pair and adds the padding across the axis.
        val length = (result.maxOfOrNull { it.length } ?: 0) + mainPadding
        val thickness = result.sumOf { it.thickness } + lineGap * max(0, result.size - 1) +
                if (vertical) getViewPaddingWidth(view) else getViewPaddingHeight(view)
        val width = if (vertical) thickness else length
        val height = if (vertical) length else thickness
        view.viewMeasureResult = MeasureResult(
            resolveSizeAndState(view.sizeLimit.fixWidth(width), widthMeasureSpec, 0),
            resolveSizeAndState(view.sizeLimit.fixHeight(height), heightMeasureSpec, 0)
        )
    }

    /** The measured children in lines no longer than [bound], at most maxLine of them. */
    private fun breakLines(view: BaseFunView, vertical: Boolean, bound: Int): List<Line> {
        val flow = view as? FunFlowLayoutView
        val gap = if (vertical) flow?.intervalVertical ?: 0 else flow?.intervalHorizontal ?: 0
        val result = mutableListOf<Line>()
        for (child in getNeedLayoutChildList(view)) {
            var line = result.lastOrNull()
            val main = mainOf(child, vertical)
            // A child starts a new line when it would pass the bound after the gap. For example,
            // bound 100, gap 10 and children of 40, 40, 40 give lines of 90 and 40. A child longer
            // than the bound still gets a line to itself.
            if (line == null || (line.children.isNotEmpty() && line.length + gap + main > bound)) {
                // When maxLine lines exist and another is needed, breaking stops, so this child
                // and every later one are left out, whatever their length.
                if (flow != null && flow.maxLine > 0 && result.size >= flow.maxLine) {
                    break
                }
                line = Line().also { result.add(it) }
            } else {
                line.length += gap
            }
            line.children.add(child)
            line.length += main
            line.thickness = max(line.thickness, crossOf(child, vertical))
        }
        return result
    }

    override fun doLayout(view: BaseFunView?, startX: Int, startY: Int) {
        if (view == null) return
        val flow = view as? FunFlowLayoutView
        val vertical = flow?.orientation == FunFlowLayoutView.VERTICAL
        val gap = if (vertical) flow?.intervalVertical ?: 0 else flow?.intervalHorizontal ?: 0
        val lineGap = if (vertical) flow?.intervalHorizontal ?: 0 else flow?.intervalVertical ?: 0
        var lineStart = if (vertical) startX + view.paddingLeft else startY + view.paddingTop
        val placed = HashSet<BaseFunView>()
        val bound = if (vertical) {
            view.viewMeasureResult.measureHeight - getViewPaddingHeight(view)
        } else {
            view.viewMeasureResult.measureWidth - getViewPaddingWidth(view)
        }
        for (line in breakLines(view, vertical, bound)) {
            // Each line restarts at the padding edge along the axis, while lineStart moves across
            // by the line's thickness and lineGap.
            var cursor = if (vertical) startY + view.paddingTop else startX + view.paddingLeft
            for (child in line.children) {
                val params = child.layoutParams
                val left = (if (vertical) lineStart else cursor) + (params?.marginLeft ?: 0)
                val top = (if (vertical) cursor else lineStart) + (params?.marginTop ?: 0)
                layoutChild(child, left, top)
                placed.add(child)
                // The cursor moves by the child's length including both margins, plus the gap; the
                // start margin was only an offset for placing this child.
                cursor += mainOf(child, vertical) + gap
            }
            lineStart += line.thickness + lineGap
        }
        // Children past the last line get an empty rect, so they neither draw nor take touches.
        for (child in getNeedLayoutChildList(view)) {
            if (child !in placed) {
                child.viewMeasureResult = MeasureResult()
                placeView(child, startX, startY)
            }
        }
        placeView(view, startX, startY)
    }
}
