/*
 * Creates a FunFrameLayoutView for a node and tags it "FrameLayout"; it reads no attributes of its
 * own.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunFrameLayoutView

/** A frame: its children are stacked, each placed by its own gravity. */
class FrameLayoutBuilder : BaseTreeNodeViewGroupBuilder<FunFrameLayoutView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunFrameLayoutView {
        return FunFrameLayoutView(context)
    }

    /**
     * Empty: nothing from attrs is set on the view here, so a new frame attribute has to be read
     * in this method.
     */
    override fun applyAttributes(context: BaseTreeContext, view: FunFrameLayoutView, attrs: XmlAttrList) {
    }

    override fun uniqueTag(): String {
        return "FrameLayout"
    }
}
