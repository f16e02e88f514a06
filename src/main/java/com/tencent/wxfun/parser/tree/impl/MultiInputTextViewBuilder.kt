/*
 * Builds a FunMultiInputTextView. The only attribute it reads is orientation, decoded the same way
 * as in the linear layout builder.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.widget.FunMultiInputTextView

class MultiInputTextViewBuilder : BaseTreeNodeBuilder<FunMultiInputTextView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunMultiInputTextView {
        return FunMultiInputTextView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunMultiInputTextView, attrs: XmlAttrList) {

        // orientation
        attrs.vector[153]?.let {
            // Def ID 20564 maps to 0 and every other def ID maps to 1. When the slot is empty, the
            // view keeps its own default.
            view.orientation = if (it.typedValue.asDefID() == 20564) {
                0
            } else {
                1
            }
        }
    }

    override fun uniqueTag(): String {
        return "FunMultiInputTextView"
    }
}
