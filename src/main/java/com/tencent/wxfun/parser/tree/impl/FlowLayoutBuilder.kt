/*
 * Reads a flow layout's orientation and its two intervals from a parsed node and sets them on a
 * new FunFlowLayoutView. Any attribute that is absent leaves the view's own value as it was.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunFlowLayoutView

/** A flow: 153 orientation (horizontal 20564 is 0), 562/563 the gaps between children. */
class FlowLayoutBuilder : BaseTreeNodeViewGroupBuilder<FunFlowLayoutView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunFlowLayoutView {
        return FunFlowLayoutView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunFlowLayoutView, attrs: XmlAttrList) {
        attrs[153]?.let {
            // Only the value 20564 gives orientation 0; any other value, including one this code
            // does not know, gives 1.
            view.orientation = if (it.typedValue.asDefID() == 20564) 0 else 1
        }
        attrs[562]?.let {
            // Both intervals go through parseSize with the context's string pool, like the image
            // sizes in ImageCheckBoxViewBuilder.
            view.intervalHorizontal = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs[563]?.let {
            view.intervalVertical = parseSize(it.typedValue.withPool(context.stringPool()))
        }
    }

    override fun uniqueTag(): String {
        return "FlowLayout"
    }
}
