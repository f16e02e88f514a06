/*
 * Builds a FunRelativeLayoutView. This builder adds no attribute handling of its own:
 * applyAttributes is empty, and uniqueTag returns "RelativeLayout".
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunRelativeLayoutView

class RelativeLayoutBuilder : BaseTreeNodeViewGroupBuilder<FunRelativeLayoutView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunRelativeLayoutView {
        return FunRelativeLayoutView(context)
    }

    /**
     * Left empty, so no attribute in the vector changes the view here.
     */
    override fun applyAttributes(context: BaseTreeContext, view: FunRelativeLayoutView, attrs: XmlAttrList) {

    }

    override fun uniqueTag(): String {
        return "RelativeLayout"
    }
}
