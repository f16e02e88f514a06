/*
 * Builds the node for the "View" tag as a FunEmptyView made from the context alone, and never
 * reads the XML node's content.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunEmptyView

class VoidViewLayoutBuilder : BaseTreeNodeBuilder<FunEmptyView>() {

    /**
     * Left empty, so no attribute on a View element changes the resulting view.
     */
    override fun applyAttributes(
        context: BaseTreeContext,
        view: FunEmptyView, attrs: XmlAttrList
    ) {

    }

    override fun uniqueTag(): String {
        return "View"
    }

    override fun createView(context: BaseTreeContext, node: XmlNode): FunEmptyView {
        return FunEmptyView(context)
    }
}
