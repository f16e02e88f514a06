/*
 * Holds the settings for a container that places its children in lines: the count per line, the
 * horizontal and vertical gaps, whether the last line fills, per-child weights and a layout
 * callback. No layout happens here; getViewLayoutTag names the layout. copyAttrToNode carries
 * every setting onto a copy made by copyNewNodeReal.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.utils.FunViewSizeConverter

open class FunDivideLayoutView(treeContext: BaseTreeContext) : FunViewGroup(treeContext) {

    // Defaults come from the resource table
    var numInLine = FunViewSizeConverter.convertSize(Res.get(268435459))
    var intervalHorizontal = FunViewSizeConverter.convertSize(Res.get(268435460))
    var intervalVertical = FunViewSizeConverter.convertSize(Res.get(268435461))
    var isLastLineFill: Boolean = true

    var onCalculateLayout : ((childrenWeight: Int) -> Unit)? = null

    var childrenWeight: Array<Int?> = arrayOf()

    override fun getViewLayoutTag(): String {
        return "FunDivideLayoutView"
    }

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if(node is FunDivideLayoutView) {
            node.numInLine = numInLine
            node.intervalHorizontal = intervalHorizontal
            node.intervalVertical = intervalVertical
            node.isLastLineFill = isLastLineFill
            node.onCalculateLayout = onCalculateLayout
            // The copy receives the same array and callback references, so changing an element of
            // childrenWeight on one node also shows on the other.
            node.childrenWeight = childrenWeight
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val node = FunDivideLayoutView(baseTreeContext)
        copyAttrToNode(node)
        return node
    }
}
