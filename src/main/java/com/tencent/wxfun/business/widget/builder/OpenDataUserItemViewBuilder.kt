/*
 * Builds a FunOpenDataUserItemView from an XML node and copies its attributes onto it. createView
 * only constructs the view, and applyAttributes sets fields without calling any refresh
 * afterwards.
 */
package com.tencent.wxfun.business.widget.builder

import com.tencent.wxfun.business.widget.view.FunOpenDataUserItemView
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.platform.BaseTreeContext

class OpenDataUserItemViewBuilder: BaseTreeNodeBuilder<FunOpenDataUserItemView>() {
    override fun createView(context: BaseTreeContext, node: XmlNode): FunOpenDataUserItemView {
        return FunOpenDataUserItemView(context)
    }

    /**
     * Every slot is optional, and an absent one leaves its property untouched. radius, the icon
     * sizes and nameWidth are parsed as sizes, while showName and userId stay as resolved strings,
     * so showName is not turned into a boolean here.
     */
    override fun applyAttributes(context: BaseTreeContext, view: FunOpenDataUserItemView, attrs: XmlAttrList): Unit = with(view) {
        attrs.vector[375]?.let {
            radius = it.typedValue.withPool(context.stringPool()).parseSize()
        }
        attrs.vector[610]?.let {
            showName = it.typedValue.resString(context.stringPool())
        }
        attrs.vector[545]?.let {
            iconWidth = it.typedValue.withPool(context.stringPool()).parseSize()
        }
        attrs.vector[546]?.let {
            iconHeight = it.typedValue.withPool(context.stringPool()).parseSize()
        }
        attrs.vector[611]?.let {
            userId = it.typedValue.resString(context.stringPool())
        }
        attrs.vector[571]?.let {
            nameWidth = it.typedValue.withPool(context.stringPool()).parseSize()
        }
    }

    override fun uniqueTag(): String = "FunOpenDataUserItemView"
}
