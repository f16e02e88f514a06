/*
 * Measures and places the children of a relative layout in two passes, each walking the order that
 * DependencyGraph gives for one set of rules. The horizontal pass resolves each child's left and
 * right edges from its rules and measures its width. The vertical pass then resolves top and
 * bottom and measures the child again with both specs. Edges are kept in each child's
 * RelativeLayoutParams as offsets from the parent's origin, so a rule reads whatever its sibling's
 * params hold at that point in the walk. A wrapped dimension takes its size from the furthest
 * child edge, and waiting children are moved once that size is final; doLayout adds the stored
 * left and top to the layout origin.
 */
package com.tencent.wxfun.platform.layout.relative

import com.tencent.wxfun.platform.layout.BaseLayoutEngine
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ABOVE
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_BOTTOM
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_LEFT
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_PARENT_BOTTOM
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_PARENT_LEFT
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_PARENT_RIGHT
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_PARENT_TOP
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_RIGHT
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.ALIGN_TOP
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.BELOW
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.CENTER_HORIZONTAL
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.CENTER_IN_PARENT
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.CENTER_VERTICAL
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.LEFT_OF
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.RIGHT_OF
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.RULES_HORIZONTAL
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.RULES_VERTICAL
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams.Companion.VALUE_NOT_SET
import com.tencent.wxfun.platform.view.BaseFunView
import kotlin.math.max

/**
 * Places each child by its rules: next to or aligned with a sibling (by id) or the parent, or
 * centred in it. Children are measured and placed in the order of their dependencies, first
 * along the width, then along the height; a rule towards a missing sibling is ignored, or aligns
 * with the parent under alignWithParent.
 */
class RelativeLayoutEngine : BaseLayoutEngine() {

    /** One side of the layout: its size (-1 unknown), padding and the child's margins on it. */
    private class Axis(val size: Int, val paddingStart: Int, val paddingEnd: Int, val vertical: Boolean) {
        /**
         * Maps one axis onto the matching pair of params fields, so applySizeRules, childSpec,
         * position and reposition each serve both passes with a single body.
         */
        fun start(p: RelativeLayoutParams) = if (vertical) p.top else p.left
        fun end(p: RelativeLayoutParams) = if (vertical) p.bottom else p.right
        fun setStart(p: RelativeLayoutParams, value: Int) {
            if (vertical) p.top = value else p.left = value
        }

        fun setEnd(p: RelativeLayoutParams, value: Int) {
            if (vertical) p.bottom = value else p.right = value
        }

        /**
         * Margins are read from the child's own params; the parent's padding comes from the Axis
         * itself.
         */
        fun marginStart(p: RelativeLayoutParams) = if (vertical) p.marginTop else p.marginLeft
        fun marginEnd(p: RelativeLayoutParams) = if (vertical) p.marginBottom else p.marginRight
        /**
         * Reads the child's last measure result, so it only holds the right size after
         * measureChildView has run in the current pass.
         */
        fun measured(child: BaseFunView) =
            if (vertical) child.viewMeasureResult.measureHeight else child.viewMeasureResult.measureWidth
    }

    /**
     * Null for any other params type; such children are dropped from calculateLayout and skipped
     * in doLayout.
     */
    private fun params(child: BaseFunView) = child.layoutParams as? RelativeLayoutParams

    /** The params of the visible sibling a rule points at, or of the sibling it falls back on. */
    private fun anchor(children: List<BaseFunView>, rules: IntArray, rule: Int): RelativeLayoutParams? {
        // A rule slot holds a sibling id; zero or a negative value means no sibling, and a parent
        // flag is any non-zero value.
        val id = rules[rule]
        if (id <= 0) return null
        // The search runs only over the children that have RelativeLayoutParams, so an id outside
        // that list behaves like no anchor.
        val target = children.firstOrNull { it.id == id } ?: return null
        return params(target)
    }

    /** Sets the child's start and end from rules BEFORE (end side), AFTER, ALIGN_START, ALIGN_END. */
    private fun applySizeRules(
        children: List<BaseFunView>, p: RelativeLayoutParams, rules: IntArray, axis: Axis,
        before: Int, after: Int, alignStart: Int, alignEnd: Int, parentStart: Int, parentEnd: Int
    ) {
        // Both edges are cleared first so edges from an earlier layout never survive; an edge that
        // no rule sets stays VALUE_NOT_SET for childSpec and position to fill.
        axis.setStart(p, VALUE_NOT_SET)
        axis.setEnd(p, VALUE_NOT_SET)
        // With an unspecified parent size there is no far edge, so rules that fall back to it
        // leave the end unset.
        val parentEndEdge = if (axis.size >= 0) axis.size - axis.paddingEnd - axis.marginEnd(p) else VALUE_NOT_SET
        val parentStartEdge = axis.paddingStart + axis.marginStart(p)
        // The fallback to the parent edge applies only when alignWithParent is set and the rule
        // names a sibling that was not found.
        val toParent = { rule: Int -> p.alignWithParent && rules[rule] != 0 }
        val beforeAnchor = anchor(children, rules, before)
        if (beforeAnchor != null) {
            // The child ends before the anchor's start, leaving both margins between them; for
            // example, an anchor starting at 100 with marginStart 8 and a child marginEnd of 4
            // give an end of 88.
            axis.setEnd(p, axis.start(beforeAnchor) - (axis.marginStart(beforeAnchor) + axis.marginEnd(p)))
        } else if (toParent(before)) {
            axis.setEnd(p, parentEndEdge)
        }
        val afterAnchor = anchor(children, rules, after)
        if (afterAnchor != null) {
            axis.setStart(p, axis.end(afterAnchor) + (axis.marginEnd(afterAnchor) + axis.marginStart(p)))
        } else if (toParent(after)) {
            axis.setStart(p, parentStartEdge)
        }
        // The align rules run after before/after, so on the same side they overwrite the edge
        // those rules set.
        val startAnchor = anchor(children, rules, alignStart)
        if (startAnchor != null) {
            axis.setStart(p, axis.start(startAnchor) + axis.marginStart(p))
        } else if (toParent(alignStart)) {
            axis.setStart(p, parentStartEdge)
        }
        val endAnchor = anchor(children, rules, alignEnd)
        if (endAnchor != null) {
            axis.setEnd(p, axis.end(endAnchor) - axis.marginEnd(p))
        } else if (toParent(alignEnd)) {
            axis.setEnd(p, parentEndEdge)
        }
        // The parent-edge rules run last and override every sibling rule on their side.
        if (rules[parentStart] != 0) axis.setStart(p, parentStartEdge)
        if (rules[parentEnd] != 0) axis.setEnd(p, parentEndEdge)
    }

    /** The child's measure spec on one axis, from its start and end where the rules fixed them. */
    private fun childSpec(p: RelativeLayoutParams, axis: Axis, childSize: Int): Int {
        var start = axis.start(p)
        var end = axis.end(p)
        // An unspecified parent gives no room to fill, so only edges fixed by rules or a
        // non-negative childSize yield an exact size.
        if (axis.size < 0) {
            return if (start != VALUE_NOT_SET && end != VALUE_NOT_SET) {
                MeasureSpec.makeMeasureSpec(max(0, end - start), MeasureSpec.EXACTLY)
            } else if (childSize >= 0) {
                MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
        }
        val bothFixed = start != VALUE_NOT_SET && end != VALUE_NOT_SET
        // Open edges fall back to the parent's content edges; with size 300, padding 10 on each
        // side and no margins, a start fixed at 50 gives end 290 and a space of 240.
        if (start == VALUE_NOT_SET) start = axis.paddingStart + axis.marginStart(p)
        if (end == VALUE_NOT_SET) end = axis.size - axis.paddingEnd - axis.marginEnd(p)
        val space = max(0, end - start)
        return when {
            bothFixed -> MeasureSpec.makeMeasureSpec(space, MeasureSpec.EXACTLY)
            childSize >= 0 -> MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
            // A childSize of -1 takes all of the space exactly; any other negative value gets the
            // space only as an upper bound.
            childSize == -1 -> MeasureSpec.makeMeasureSpec(space, MeasureSpec.EXACTLY)
            else -> MeasureSpec.makeMeasureSpec(space, MeasureSpec.AT_MOST)
        }
    }

    /** Fills in the side that the rules left open; true when the child waits to be centred. */
    private fun position(child: BaseFunView, p: RelativeLayoutParams, rules: IntArray, axis: Axis, center: Int, wrap: Boolean): Boolean {
        val size = axis.measured(child)
        val start = axis.start(p)
        val end = axis.end(p)
        // Only the end is fixed, so the child hangs off it: an end of 200 and a measured size of
        // 50 give a start of 150.
        if (start == VALUE_NOT_SET && end != VALUE_NOT_SET) {
            axis.setStart(p, end - size)
        } else if (start != VALUE_NOT_SET && end == VALUE_NOT_SET) {
            axis.setEnd(p, start + size)
        } else if (start == VALUE_NOT_SET && end == VALUE_NOT_SET) {
            if (rules[CENTER_IN_PARENT] != 0 || rules[center] != 0) {
                if (!wrap) {
                    // Centres in the content box: size 300, padding 10 on each side and a child of
                    // 80 give a start of 10 + (280 - 80) / 2 = 110.
                    val newStart = axis.paddingStart + (axis.size - axis.paddingStart - axis.paddingEnd - size) / 2
                    axis.setStart(p, newStart)
                    axis.setEnd(p, newStart + size)
                } else {
                    // While the parent wraps, its size is not final, so the child is parked at the
                    // start edge and returned for reposition.
                    axis.setStart(p, axis.paddingStart + axis.marginStart(p))
                    axis.setEnd(p, axis.start(p) + size)
                }
                return true
            }
            axis.setStart(p, axis.paddingStart + axis.marginStart(p))
            axis.setEnd(p, axis.start(p) + size)
        }
        // Children pinned to the far parent edge are also returned, because that edge moves when a
        // wrapped size is resolved.
        return rules[ALIGN_PARENT_RIGHT] != 0 && !axis.vertical || rules[ALIGN_PARENT_BOTTOM] != 0 && axis.vertical
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun calculateLayout(parentView: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = parentView ?: return
        // Only children with RelativeLayoutParams take part in the dependency graph, the measuring
        // and the wrap size.
        val children = getNeedLayoutChildList(view).filter { params(it) != null }
        val graph = DependencyGraph()
        children.forEach { graph.add(it) }
        val horizontal = arrayOfNulls<BaseFunView>(children.size)
        val vertical = arrayOfNulls<BaseFunView>(children.size)
        graph.getSortedViews(horizontal, RULES_HORIZONTAL)
        graph.getSortedViews(vertical, RULES_VERTICAL)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Both AT_MOST and UNSPECIFIED count as wrapping; only UNSPECIFIED leaves the axis size at
        // -1, while AT_MOST keeps its limit for the first placement.
        val wrapWidth = widthMode != MeasureSpec.EXACTLY
        val wrapHeight = heightMode != MeasureSpec.EXACTLY
        val xAxis = Axis(
            if (widthMode == MeasureSpec.UNSPECIFIED) -1 else MeasureSpec.getSize(widthMeasureSpec),
            view.paddingLeft, view.paddingRight, false
        )
        val yAxis = Axis(
            if (heightMode == MeasureSpec.UNSPECIFIED) -1 else MeasureSpec.getSize(heightMeasureSpec),
            view.paddingTop, view.paddingBottom, true
        )
        val direction = view.getLayoutDirection()
        val waitX = mutableListOf<BaseFunView>()
        val waitY = mutableListOf<BaseFunView>()
        for (child in horizontal.filterNotNull()) {
            val p = params(child)!!
            // Rules are read for the view's layout direction, so the same params can give
            // different rules in each direction.
            val rules = p.getRules(direction)
            applySizeRules(children, p, rules, xAxis, LEFT_OF, RIGHT_OF, ALIGN_LEFT, ALIGN_RIGHT, ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT)
            // The height is unspecified here because the vertical pass measures each child again
            // with both specs.
            measureChildView(child, childSpec(p, xAxis, p.width), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            if (position(child, p, rules, xAxis, CENTER_HORIZONTAL, wrapWidth)) waitX.add(child)
        }
        var width = 0
        var height = 0
        for (child in vertical.filterNotNull()) {
            val p = params(child)!!
            val rules = p.getRules(direction)
            applySizeRules(children, p, rules, yAxis, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM, ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM)
            // The width spec is rebuilt from the edges that the horizontal pass left in the
            // params.
            measureChildView(child, childSpec(p, xAxis, p.width), childSpec(p, yAxis, p.height))
            if (position(child, p, rules, yAxis, CENTER_VERTICAL, wrapHeight)) waitY.add(child)
            // Edges already include the start padding, so only the far margin is added here and
            // the end padding after the loop.
            width = max(width, p.right + p.marginRight)
            height = max(height, p.bottom + p.marginBottom)
        }

        // A wrapped size is the furthest child edge plus end padding, passed through the view's
        // size limit; otherwise the spec's size is used as it stands.
        width = if (wrapWidth) view.sizeLimit.fixWidth(width + view.paddingRight) else xAxis.size
        height = if (wrapHeight) view.sizeLimit.fixHeight(height + view.paddingBottom) else yAxis.size
        width = resolveSizeAndState(width, widthMeasureSpec, 0)
        height = resolveSizeAndState(height, heightMeasureSpec, 0)
        // Children centred in, or aligned to the end of, a size that was only known now.
        if (wrapWidth) reposition(waitX, Axis(width, xAxis.paddingStart, xAxis.paddingEnd, false), CENTER_HORIZONTAL, direction)
        // Reposition uses a fresh Axis carrying the resolved size, with the same padding as the
        // measuring pass.
        if (wrapHeight) reposition(waitY, Axis(height, yAxis.paddingStart, yAxis.paddingEnd, true), CENTER_VERTICAL, direction)
        view.viewMeasureResult = MeasureResult(width, height)
    }

    private fun reposition(children: List<BaseFunView>, axis: Axis, center: Int, direction: Int) {
        for (child in children) {
            val p = params(child)!!
            val rules = p.getRules(direction)
            val size = axis.measured(child)
            val parentEnd = if (axis.vertical) ALIGN_PARENT_BOTTOM else ALIGN_PARENT_RIGHT
            // Centring takes precedence over a far-edge rule; a child with neither keeps its start
            // and only gets its end recomputed.
            if (rules[CENTER_IN_PARENT] != 0 || rules[center] != 0) {
                axis.setStart(p, axis.paddingStart + (axis.size - axis.paddingStart - axis.paddingEnd - size) / 2)
            } else if (rules[parentEnd] != 0) {
                // Pins the child's end to the far content edge less its margin, then the end is
                // derived from the new start.
                axis.setStart(p, axis.size - axis.paddingEnd - axis.marginEnd(p) - size)
            }
            axis.setEnd(p, axis.start(p) + size)
        }
    }

    override fun doLayout(view: BaseFunView?, startX: Int, startY: Int) {
        if (view == null) return
        for (child in getNeedLayoutChildList(view)) {
            val p = params(child) ?: continue
            // Stored edges are relative to the parent, so each child is offset by the parent's own
            // origin.
            layoutChild(child, startX + p.left, startY + p.top)
        }
        // The parent is placed after its children, at the origin it was given.
        placeView(view, startX, startY)
    }
}
