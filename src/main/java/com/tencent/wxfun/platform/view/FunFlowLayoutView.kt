/*
 * Holds the settings of a container that flows its children into lines: orientation, the gaps
 * between items and a line limit, all zero by default. No layout happens here; the tag names the
 * layout, and copyAttrToNode carries the settings onto copies.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext

open class FunFlowLayoutView(treeContext: BaseTreeContext) : FunViewGroup(treeContext) {

    companion object {
        const val VERTICAL = 1
        const val HORIZONTAL = 0
    }

    var intervalHorizontal = 0
    var intervalVertical = 0
    /**
     * Compared against HORIZONTAL (0) or VERTICAL (1), so it starts out as HORIZONTAL.
     */
    var orientation = 0
    var maxLine = 0

    override fun getViewLayoutTag(): String {
        return "FunFlowLayoutView"
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val node = FunFlowLayoutView(baseTreeContext)
        copyAttrToNode(node)
        return node
    }

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if(node is FunFlowLayoutView) {
            node.orientation = orientation
            node.intervalHorizontal = intervalHorizontal
            node.intervalVertical = intervalVertical
            node.maxLine = maxLine
        }
    }
}
