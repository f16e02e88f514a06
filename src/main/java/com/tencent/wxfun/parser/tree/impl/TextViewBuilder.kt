/*
 * Builds a FunTextView from a node. It merges the text attributes into the view's text
 * description, sets the text from 292, then binds the touches of the view's sub-texts to the tree.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

/**
 * A text: 292 the text, with the text attributes of [StylesGenerator]; its spans (links,
 * mentions) report their clicks to the tree.
 */
class TextViewBuilder : BaseTreeNodeBuilder<FunTextView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunTextView {
        return FunTextView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunTextView, attrs: XmlAttrList) {
        // Reuses the view's existing description, so content set earlier stays when attrs has no
        // 292.
        val description = view.textDescription ?: TextDescription()
        description.textAttr = StylesGenerator.generateTextAttrStyles(attrs.map, context.stringPool(), description.textAttr).apply {
            checkRequireValue()
            // The text colour goes through the dark-mode helper with this view's background
            // colour, after checkRequireValue has run on the styles.
            textColor = ColorHelper.parseTextColorWithDarkMode(textColor, getBgColor(backgroundColor, view))
        }
        attrs[292]?.let {
            description.originContent = it.typedValue.resString(context.stringPool())
        }
        view.textDescription = description
        TouchHelper.bindSubTextTouchToTree(view)
    }

    override fun uniqueTag(): String {
        return "TextView"
    }
}
