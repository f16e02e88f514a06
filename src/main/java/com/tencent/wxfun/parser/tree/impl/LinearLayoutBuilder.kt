/*
 * Builds a FunLinearLayoutView. applyAttributes sets its orientation from a def-ID attribute.
 * applyChildrenNodes calls the base implementation first and then reads one more attribute into
 * the view's layout params.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.view.FunLinearLayoutView

class LinearLayoutBuilder : BaseTreeNodeViewGroupBuilder<FunLinearLayoutView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunLinearLayoutView {
        return FunLinearLayoutView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunLinearLayoutView, attrs: XmlAttrList) {
        attrs.vector[153]?.let {
            // A def ID of 20564 gives orientation 0. Any other def ID gives 1. Without the
            // attribute, orientation is left untouched.
            view.orientation = if (it.typedValue.asDefID() == 20564) {
                0
            } else {
                1
            }
        }
    }

    override fun applyChildrenNodes(context: BaseTreeContext, view: FunLinearLayoutView, attrs: XmlAttrList, children: List<XmlNode>) {
        super.applyChildrenNodes(context, view, attrs, children)
        // This runs after super.applyChildrenNodes. If layoutParams is not a LinearLayoutParams,
        // the safe cast yields null and the flag is dropped. An unparsable value falls back to
        // false.
        attrs.vector[647]?.let { vector ->
            (view.layoutParams as? LinearLayoutParams)?.layoutAlignFirstColumn =
                parseBoolean(vector.typedValue.withPool(context.stringPool()), false)
        }
    }

    override fun uniqueTag(): String {
        return "LinearLayout"
    }
}
