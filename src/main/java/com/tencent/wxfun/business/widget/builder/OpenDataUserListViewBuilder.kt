/*
 * Builds a FunOpenDataUserListView through the view-group base builder and applies three optional
 * attributes. The horizontal interval is parsed as a size, while the list size and the line count
 * are parsed as numbers.
 */
package com.tencent.wxfun.business.widget.builder

import com.tencent.wxfun.business.widget.view.FunOpenDataUserListView
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.platform.BaseTreeContext

class OpenDataUserListViewBuilder: BaseTreeNodeViewGroupBuilder<FunOpenDataUserListView>() {
    override fun createView(context: BaseTreeContext, node: XmlNode): FunOpenDataUserListView {
        return FunOpenDataUserListView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunOpenDataUserListView, attrs: XmlAttrList): Unit = with(view) {
        attrs.vector[562]?.let {
            intervalHorizontal = it.typedValue.withPool(context.stringPool()).parseSize()
        }
        attrs.vector[609]?.let {
            // parseValue receives a label string along with the value, and its result is narrowed
            // with toInt. A missing slot leaves listSize unchanged.
            listSize = parseValue(it.typedValue.withPool(context.stringPool()), "parse list size").toInt()
        }
        attrs.vector[296]?.let {
            maxLine = parseValue(it.typedValue.withPool(context.stringPool()), "parse max lines").toInt()
        }
    }

    override fun uniqueTag(): String = "FunOpenDataUserListView"
}
