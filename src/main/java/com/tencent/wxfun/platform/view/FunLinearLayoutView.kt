/*
 * Configures a container that stacks children by an orientation value and answers alignment
 * queries about them. Its baseline comes from one chosen child, and a running maximum of child
 * baselines is kept for other code to raise. layoutAlignFirstColumn walks nested linear containers
 * through hasAlignTargetChild to find a child marked as an align target. Layout params are
 * converted to LinearLayoutParams, and copies carry the orientation and baseline settings over.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.layout.Gravity
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import kotlin.math.max

open class FunLinearLayoutView(treeContext: BaseTreeContext) : FunViewGroup(treeContext) {

    /**
     * Starts at -1 and is set only through updateMaxChildBaseLine, so it never decreases.
     */
    var maxChildBaseLine = -1
        private set

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    var orientation: Int = HORIZONTAL

    var baseLineAligned: Boolean = true

    /**
     * 使用最大的子view的高度
     */
    var useLargestChild: Boolean = false

    /**
     * 指定使用哪个child的baseline，默认为-1
     */
    var baseLineAlignedChildIndex: Int = -1

    // 基线：仅当指定的child为顶部对齐时返回有效值，否则返回-1
    override fun getBaseLine(): Int {
        // An index of -1, or one at or past the child count, selects no child; e.g. index 3 with
        // three children gives null and the method returns -1.
        val alignedChild = if (baseLineAlignedChildIndex >= 0 && baseLineAlignedChildIndex < childViews.size) {
            childViews[baseLineAlignedChildIndex]
        } else null
        val kidBaseLine = alignedChild?.getBaseLine() ?: super.getBaseLine()
        // The child's own baseline is shifted by its top margin and top padding, e.g. 20 + 8 + 4 =
        // 32; any vertical gravity other than 48 yields -1.
        if (alignedChild != null && alignedChild.layoutParams != null && Gravity.getVerticalGravity(alignedChild.layoutParams!!.gravity) == 48) {
            return kidBaseLine + alignedChild.layoutParams!!.marginTop + alignedChild.paddingTop
        }
        return -1
    }

    /**
     * 更新maxBaseLine, 当成员的高度有变化
     */
    fun updateMaxChildBaseLine(height: Int) {
        // Keeps the larger value: at 30, a call with 25 leaves 30 and a call with 40 sets 40.
        maxChildBaseLine = max(maxChildBaseLine, height)
    }

    /**
     * 用于layout时对齐左侧boarder的NodeView
     */
    fun layoutAlignFirstColumn(): Boolean {
        if (orientation != VERTICAL) {
            return false
        }
        // If the params are not LinearLayoutParams, both checks fail and the method falls through
        // to false.
        if ((layoutParams as? LinearLayoutParams)?.layoutAlignFirstColumn == false) {
            return false
        }
        if ((layoutParams as? LinearLayoutParams)?.layoutAlignFirstColumn == true) {
            // Only direct children that are linear containers are searched; other child types are
            // skipped even if they hold an align target.
            for (child in childViews) {
                if (child is FunLinearLayoutView && hasAlignTargetChild(child)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Depth-first search that recurses only into nested FunLinearLayoutView grandchildren and
     * stops at the first align target found.
     */
    private fun hasAlignTargetChild(child: FunLinearLayoutView): Boolean {
        for (grandSon in child.childViews) {
            if (grandSon.isAlignTarget) {
                return true
            }
            if (grandSon is FunLinearLayoutView && hasAlignTargetChild(grandSon)) {
                return true
            }
        }
        return false
    }

    override fun generateLayoutParams(src: LayoutParams?): LayoutParams {
        // A non-null source is always wrapped, so only a missing source gets defaults, and the two
        // defaults differ only in width by orientation.
        return if (src != null) LinearLayoutParams(src)
        else if (orientation == VERTICAL) LinearLayoutParams(-1, -2)
        else LinearLayoutParams(-2, -2)
    }

    override fun checkLayoutParams(pram: LayoutParams?): Boolean {
        return pram is LinearLayoutParams
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunLinearLayoutView(baseTreeContext).also { copyAttrToNode(it) }
    }

    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        if (newNode is FunLinearLayoutView) {
            newNode.orientation = orientation
            newNode.baseLineAligned = baseLineAligned
            newNode.useLargestChild = useLargestChild
            newNode.baseLineAlignedChildIndex = baseLineAlignedChildIndex
        }
    }

    override fun getViewExtraInfo(): String {
        // Entries are joined with ", " inside braces; with the single entry this yields
        // {"orientation": 1} for a vertical layout.
        val listView = mutableListOf<String>()
        listView.add("\"orientation\": $orientation")
        var str = "{"
        for (index in listView.indices) {
            if (index != listView.size - 1) {
                str += listView[index] + ", "
            } else {
                str += listView[index]
            }
        }
        str += "}"
        return str
    }

    override fun getViewLayoutTag(): String = "FunLinearLayoutView"
}
