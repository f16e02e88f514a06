/*
 * Builds the "EditText" view. The base builder applies the common attributes first, then
 * applyAttributes layers the text style, hint colour, hint, inner padding and empty-input rules
 * over what the view already holds.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunEditTextView
import com.tencent.wxfun.utils.ColorHelper

/**
 * An input: 293 hint, 111 hint colour, 540/541 inner horizontal and vertical padding, 597 empty
 * allowed, 598 the message when it is empty, and the text attributes.
 */
class EditTextViewBuilder : BaseTreeNodeBuilder<FunEditTextView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunEditTextView {
        return FunEditTextView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunEditTextView, attrs: XmlAttrList) {
        val pool = context.stringPool()
        // Starts from the view's current text attributes, so on an update any attribute left out
        // keeps its earlier value. The hint colour is set on the new copy before it is assigned.
        view.textDescription.textAttr = StylesGenerator.generateTextAttrStyles(attrs.map, pool, view.textDescription.textAttr).apply {
            checkRequireValue()
            attrs[111]?.let { textHintColor.set(ColorHelper.parseColorFromValue(it.typedValue, pool)) }
        }
        attrs[293]?.let { view.hint = it.typedValue.resString(pool) }
        val horizontal = attrs[540]?.let { parseSize(it.typedValue.withPool(pool)) }
        val vertical = attrs[541]?.let { parseSize(it.typedValue.withPool(pool)) }
        // Runs after the base padding 171-174, so 540 and 541 override it. For example, with only
        // 540 given, left and right take its size while top and bottom stay unchanged.
        if (horizontal != null || vertical != null) {
            view.viewPadding = view.viewPadding.copy().apply {
                horizontal?.let { left = it; right = it }
                vertical?.let { top = it; bottom = it }
            }
        }
        // The current value is the default, so a value other than true or false leaves it as it
        // was.
        attrs[597]?.let { view.allowEmpty = parseBoolean(it.typedValue.withPool(pool), view.allowEmpty) }
        attrs[598]?.let { view.emptyErrMsg = it.typedValue.resString(pool) }
    }

    override fun uniqueTag(): String {
        return "EditText"
    }
}
