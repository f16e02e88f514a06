/*
 * A container group with no settings of its own; it supplies its layout tag and copies itself by
 * putting the inherited attributes onto a new instance.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext

class FunFrameLayoutView(treeContext: BaseTreeContext): FunViewGroup(treeContext) {

    override fun getViewLayoutTag(): String {
        return "FunFrameLayoutView"
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val node = FunFrameLayoutView(baseTreeContext)
        copyAttrToNode(node)
        return node
    }
}
