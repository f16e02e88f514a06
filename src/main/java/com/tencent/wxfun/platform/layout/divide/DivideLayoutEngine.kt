/*
 * Lays children out in rows: they are chunked into rows of numInLine (at least 1), and each row
 * gets its column widths from columnWidths. Every child is measured exactly at its column's width
 * less its margins, and a row is as tall as its tallest child with margins. doLayout rebuilds the
 * rows and columns the same way, starting from the measured width less padding. Each next child
 * starts after the full column width, whatever width the child itself measured.
 */
package com.tencent.wxfun.platform.layout.divide

import com.tencent.wxfun.platform.layout.BaseLayoutEngine
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView
import kotlin.math.max

/**
 * Divides the width into numInLine columns, intervalHorizontal apart, in the shares that
 * childrenWeight gives (equal without it), and fills them row by row, intervalVertical apart.
 * A row is as tall as its tallest child. With isLastLineFill, a short last row divides the whole
 * width among its children.
 */
class DivideLayoutEngine : BaseLayoutEngine() {

    /** The widths of the columns of a row of [count] children in [width]. */
    private fun columnWidths(view: FunDivideLayoutView, count: Int, width: Int): IntArray {
        // Weights apply only when there is exactly one positive weight per column; otherwise every
        // column weighs 1. A filled short last row has fewer columns, so it uses weights only when
        // childrenWeight has exactly that many entries.
        val weights = view.childrenWeight.takeIf { it.size == count && it.all { w -> w != null && w > 0 } }
            ?.map { it!! } ?: List(count) { 1 }
        val space = max(0, width - view.intervalHorizontal * (count - 1))
        val total = weights.sum()
        // Integer shares round down and the last column takes the rest. For example, space 100
        // with weights 1 and 2 gives 33 and 66, and the last column then grows to 67.
        val widths = IntArray(count) { space * weights[it] / total }
        widths[count - 1] += space - widths.sum()
        return widths
    }

    /** The children in rows of numInLine. */
    private fun rows(view: FunDivideLayoutView): List<List<BaseFunView>> =
        getNeedLayoutChildList(view).chunked(max(1, view.numInLine))

    private fun rowWidths(view: FunDivideLayoutView, row: List<BaseFunView>, width: Int): IntArray {
        val columns = max(1, view.numInLine)
        // A short row without isLastLineFill keeps the full row's columns, so its children take
        // the leftmost ones and the rest stay empty.
        return if (row.size < columns && view.isLastLineFill) columnWidths(view, row.size, width)
        else columnWidths(view, columns, width)
    }

    override fun calculateLayout(parentView: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = parentView as? FunDivideLayoutView ?: return
        val paddingWidth = getViewPaddingWidth(view)
        var width = MeasureSpec.getSize(widthMeasureSpec) - paddingWidth
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Without a bound, each column is as wide as the widest child.
            var widest = 0
            for (child in getNeedLayoutChildList(view)) {
                // This pass measures children with the parent's own specs only to find the widest;
                // the row pass below measures them again at exact widths.
                measureChildView(child, widthMeasureSpec, heightMeasureSpec, paddingWidth, getViewPaddingHeight(view))
                widest = max(widest, child.viewMeasureResult.measureWidth + getViewMarginWidth(child.layoutParams))
            }
            // With no bound, the width is numInLine columns as wide as the widest child plus its
            // margins, with the gaps between them. For example, widest 40, 3 columns and gap 5
            // give 130.
            width = widest * view.numInLine + view.intervalHorizontal * (view.numInLine - 1)
        }
        // Receives the content width, without padding, before the row pass measures the children.
        view.onCalculateLayout?.invoke(width)

        var height = 0
        val rows = rows(view)
        for (row in rows) {
            val widths = rowWidths(view, row, width)
            var rowHeight = 0
            row.forEachIndexed { index, child ->
                val params = child.layoutParams
                val childWidth = max(0, widths[index] - getViewMarginWidth(params))
                // A child without layout params measures its height with -2, WRAP_CONTENT.
                val childHeightSpec = getChildMeasureSpec(
                    heightMeasureSpec, getViewPaddingHeight(view) + getViewMarginHeight(params), params?.height ?: -2
                )
                measureChildView(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), childHeightSpec)
                rowHeight = max(rowHeight, child.viewMeasureResult.measureHeight + getViewMarginHeight(params))
            }
            height += rowHeight
        }
        // Height is the sum of the row heights, plus one vertical gap between each pair of rows
        // and the vertical padding.
        height += view.intervalVertical * max(0, rows.size - 1) + getViewPaddingHeight(view)
        view.viewMeasureResult = MeasureResult(
            resolveSizeAndState(view.sizeLimit.fixWidth(width + paddingWidth), widthMeasureSpec, 0),
            resolveSizeAndState(view.sizeLimit.fixHeight(height), heightMeasureSpec, 0)
        )
    }

    override fun doLayout(view: BaseFunView?, startX: Int, startY: Int) {
        val divide = view as? FunDivideLayoutView ?: return
        val width = divide.viewMeasureResult.measureWidth - getViewPaddingWidth(divide)
        var top = startY + divide.paddingTop
        for (row in rows(divide)) {
            val widths = rowWidths(divide, row, width)
            var left = startX + divide.paddingLeft
            var rowHeight = 0
            row.forEachIndexed { index, child ->
                val params = child.layoutParams
                layoutChild(child, left + (params?.marginLeft ?: 0), top + (params?.marginTop ?: 0))
                rowHeight = max(rowHeight, child.viewMeasureResult.measureHeight + getViewMarginHeight(params))
                // The next column starts after this column's full width and the gap, whatever
                // width the child was measured at.
                left += widths[index] + divide.intervalHorizontal
            }
            top += rowHeight + divide.intervalVertical
        }
        placeView(divide, startX, startY)
    }
}
