/*
 * Lays out small trees of empty boxes with each layout engine (linear, relative, flow and divide)
 * and checks every child's rectangle in pixels. Each test builds its views against one
 * DSLTreeContext with empty resources and empty data, and gives each child the params type of its
 * parent. It then measures with calculateLayout and positions with doLayout. As the results show,
 * -1 in params matches the parent and -2 wraps the content.
 */
package com.tencent.wxfun.platform.layout

import com.tencent.wxfun.parser.tree.DSLTreeContext
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.layout.divide.DivideLayoutParams
import com.tencent.wxfun.platform.layout.flow.FlowLayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams
import com.tencent.wxfun.platform.resource.DefaultEmptyResources
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView
import com.tencent.wxfun.platform.view.FunEmptyView
import com.tencent.wxfun.platform.view.FunFlowLayoutView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunRelativeLayoutView
import com.tencent.wxfun.platform.view.FunViewGroup
import com.tencent.wxfun.resource.StringPool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutEnginesTest {

    private val context = DSLTreeContext(DefaultEmptyResources(), "layout", StringPool, ViewTreeData.EMPTY)

    private fun box(params: LayoutParams) = FunEmptyView(context).apply { layoutParams = params }

    /**
     * Adds the children in argument order and returns the group, so construction can be chained.
     */
    private fun <T : FunViewGroup> T.with(vararg children: BaseFunView) = apply { children.forEach { addChild(it) } }

    /** Lays [root] out at [width] pixels wide, as tall as it needs. */
    private fun <T : BaseFunView> T.layOut(width: Int): T = apply {
        // Width is fixed exactly; height is unspecified, so a wrap-content view takes the height
        // of its content.
        calculateLayout(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        doLayout(0, 0)
    }

    private val BaseFunView.rect get() = viewLayoutRect

    @Test
    fun aLinearRowSharesTheRestByWeightAndPlacesChildrenByGravity() {
        // Wraps its content width but has weight 1, so it takes whatever width the fixed children
        // leave.
        val weighted = box(LinearLayoutParams(-2, 20).apply { weight = 1f })
        val low = box(LinearLayoutParams(50, 20).apply { gravity = Gravity.BOTTOM })
        val row = FunLinearLayoutView(context).apply {
            layoutParams = LayoutParams(-1, -2)
            setPadding(10, 10, 10, 10)
        }.with(box(LinearLayoutParams(50, 40)), weighted, low).layOut(300)

        // Height wraps the tallest child: 40 + 10 + 10 padding = 60.
        assertEquals(FunViewRect(0, 0, 300, 60), row.rect)
        // The inner width is 300 - 20 = 280; the two 50-wide children leave 180 for the weighted
        // box, which runs from 10 + 50 = 60 to 240 and sits at the top by default.
        assertEquals(FunViewRect(60, 10, 240, 30), weighted.rect)
        // Bottom gravity puts its 20-pixel height against the inner bottom at 60 - 10 = 50, so it
        // spans 30 to 50.
        assertEquals(FunViewRect(240, 30, 290, 50), low.rect)
    }

    @Test
    fun aLinearColumnStacksChildrenAndStretchesTheOnesThatMatchIt() {
        val wide = box(LinearLayoutParams(120, 10).apply { marginTop = 5 })
        val match = box(LinearLayoutParams(-1, 10))
        val centred = box(LinearLayoutParams(40, 10).apply { gravity = Gravity.CENTER_HORIZONTAL })
        val column = FunLinearLayoutView(context).apply {
            orientation = FunLinearLayoutView.VERTICAL
            layoutParams = LayoutParams(-2, -2)
        }.with(wide, match, centred)
        // AT_MOST lets the wrap-content column be up to 300 wide, but it shrinks to its widest
        // child.
        column.calculateLayout(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        column.doLayout(0, 0)

        // Width is the widest child, 120; height is 5 + 10 + 10 + 10 = 35, counting the top
        // margin.
        assertEquals(FunViewRect(0, 0, 120, 35), column.rect)
        // match_parent takes the column's own width, 120, and starts below the first child, at 15.
        assertEquals(FunViewRect(0, 15, 120, 25), match.rect)
        // Centred in 120: (120 - 40) / 2 = 40.
        assertEquals(FunViewRect(40, 25, 80, 35), centred.rect)
    }

    @Test
    fun aRelativeLayoutPlacesChildrenByTheirRules() {
        val avatar = box(RelativeLayoutParams(40, 40).apply { addRule(RelativeLayoutParams.CENTER_HORIZONTAL) }).apply { id = 1 }
        val name = box(RelativeLayoutParams(60, 20).apply { addRule(RelativeLayoutParams.BELOW, 1); marginTop = 4 })
        val close = box(RelativeLayoutParams(10, 10).apply { addRule(RelativeLayoutParams.ALIGN_PARENT_RIGHT) })
        // The name is added first: the rules, not the order, decide.
        val card = FunRelativeLayoutView(context).apply { layoutParams = LayoutParams(-1, -2) }.with(name, avatar, close).layOut(200)

        // Horizontally centred in 200: (200 - 40) / 2 = 80.
        assertEquals(FunViewRect(80, 0, 120, 40), avatar.rect)
        // BELOW the view with id 1, plus a 4-pixel margin: 40 + 4 = 44; left stays at 0 because no
        // horizontal rule is set.
        assertEquals(FunViewRect(0, 44, 60, 64), name.rect)
        // Aligned to the right edge: 200 - 10 = 190.
        assertEquals(FunViewRect(190, 0, 200, 10), close.rect)
        // The wrap-content height reaches the lowest child, the name, at 64.
        assertEquals(64, card.rect.height())
    }

    @Test
    fun aFlowWrapsAtTheEdgeAndHidesWhatPassesItsLastLine() {
        val boxes = List(5) { box(FlowLayoutParams(40, 10)) }
        val flow = FunFlowLayoutView(context).apply {
            layoutParams = LayoutParams(-1, -2)
            intervalHorizontal = 10
            intervalVertical = 5
            maxLine = 2
        }.with(*boxes.toTypedArray()).layOut(100)

        // With a 10-pixel gap, two 40-wide boxes fit in 100, at 0 to 40 and 50 to 90; a third
        // would end at 140, so it wraps to the next line at 10 + 5 = 15.
        assertEquals(listOf(FunViewRect(0, 0, 40, 10), FunViewRect(50, 0, 90, 10), FunViewRect(0, 15, 40, 25)),
            boxes.take(3).map { it.rect })
        assertEquals(FunViewRect(50, 15, 90, 25), boxes[3].rect)
        // The fifth box would start a third line, past maxLine 2, so it is laid out with zero
        // width.
        assertEquals(0, boxes[4].rect.width())
        // Two lines of 10 plus one 5-pixel gap.
        assertEquals(25, flow.rect.height())
    }

    @Test
    fun aDivideLayoutSplitsTheWidthIntoColumnsAndMayFillTheLastRow() {
        val cells = List(4) { box(DivideLayoutParams(-1, if (it == 1) 30 else 20)) }
        val grid = FunDivideLayoutView(context).apply {
            layoutParams = LayoutParams(-1, -2)
            numInLine = 3
            intervalHorizontal = 10
            intervalVertical = 5
            isLastLineFill = false
        }.with(*cells.toTypedArray()).layOut(320)

        // Column width is (320 - 2 * 10) / 3 = 100, so the columns start at 0, 110 and 220, and
        // the fourth cell wraps back to column 0.
        assertEquals(listOf(0, 110, 220, 0), cells.map { it.rect.left })
        assertEquals(listOf(100, 100, 100, 100), cells.map { it.rect.width() })
        // The first row is as tall as its tallest cell, 30, and the 5-pixel gap follows it.
        assertEquals(35, cells[3].rect.top)
        // 35 plus 20 for the second row.
        assertEquals(55, grid.rect.height())

        grid.isLastLineFill = true
        grid.resetViewState()
        grid.layOut(320)
        // With isLastLineFill set, the lone cell in the last row spans the whole width.
        assertEquals(320, cells[3].rect.width())
    }
}
