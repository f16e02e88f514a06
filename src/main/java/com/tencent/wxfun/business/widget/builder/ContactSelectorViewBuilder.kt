/*
 * Turns a parsed XML node into a FunContactSelectorView: createView only constructs the view, and
 * applyAttributes copies values from numbered attribute slots onto it. Strings are resolved
 * through the context's string pool, and sizes go through withPool(...).parseSize(). After the
 * plain fields, the label's text style is rebuilt from the attribute map and its color adjusted
 * for dark mode. refresh is called only after every field has been set.
 */
package com.tencent.wxfun.business.widget.builder

import com.tencent.wxfun.business.widget.view.FunContactSelectorView
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.utils.ColorHelper

class ContactSelectorViewBuilder: BaseTreeNodeBuilder<FunContactSelectorView>() {
    override fun createView(context: BaseTreeContext, node: XmlNode): FunContactSelectorView {
        return FunContactSelectorView(context)
    }

    override fun applyAttributes(
        context: BaseTreeContext,
        view: FunContactSelectorView,
        attrs: XmlAttrList
    ): Unit = with(view) {
        // Each slot is optional; when it is null the let block is skipped and the view keeps the
        // value it already had.
        attrs.vector[292]?.let {
            labelText = it.typedValue.resString(context.stringPool())
        }
        attrs.vector[562]?.let {
            internalHorizontal = it.typedValue.withPool(context.stringPool()).parseSize()
        }
        // This is 1 only when the resolved string is exactly "1". A missing attribute counts as
        // "0", so any other value, such as "true", gives 0.
        multiSelect = if ((attrs.vector[608]?.typedValue?.resString(context.stringPool()) ?: "0") == "1") 1 else 0
        attrs.vector[563]?.let {
            internalVertical = it.typedValue.withPool(context.stringPool()).parseSize()
        }
        attrs.vector[570]?.let {
            addText = it.typedValue.resString(context.stringPool())
        }

        // An existing TextDescription is reused, or a new one is made. Its current textAttr goes
        // into the generator, and the result replaces it after checkRequireValue runs.
        labelView.textDescription = (labelView.textDescription ?: TextDescription()).also {
            it.textAttr = StylesGenerator.generateTextAttrStyles(
                attrs.map,
                context.stringPool(),
                it.textAttr
            ).also { textAttr ->
                textAttr.checkRequireValue()
                // The color is reworked only after the styles are generated, so the dark-mode
                // choice is made against the background color that getBgColor reads from the final
                // styles.
                textAttr.textColor = ColorHelper.parseTextColorWithDarkMode(
                    textAttr.textColor,
                    getBgColor(textAttr.backgroundColor, view)
                )
            }
        }

        refresh()
    }

    override fun uniqueTag(): String = "FunContactSelectorView"
}
