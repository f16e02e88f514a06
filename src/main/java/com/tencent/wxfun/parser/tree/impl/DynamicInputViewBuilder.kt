package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.widget.FunDynamicInputView
import com.tencent.wxfun.utils.ColorHelper

/**
 * A list of inputs that the user adds to and removes from: 293 hint, 574/567/568 initial, least
 * and most count, 570 the add text, 573/572/581 the add, close and disabled close images, 576
 * input background, 111 hint colour, 582 input radius, 583 close size, 584 close left padding,
 * 540/541 input padding, 563 the gap, 597/598 as for an input, and the text attributes.
 */
class DynamicInputViewBuilder : BaseTreeNodeBuilder<FunDynamicInputView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunDynamicInputView {
        return FunDynamicInputView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunDynamicInputView, attrs: XmlAttrList) {
        val pool = context.stringPool()
        fun size(name: Int) = attrs[name]?.let { parseSize(it.typedValue.withPool(pool)) }
        fun count(name: Int) = attrs[name]?.let { parseValue(it.typedValue.withPool(pool), "parse count $name").toInt() }
        fun color(name: Int) = attrs[name]?.let { ColorHelper.parseColorFromValue(it.typedValue, pool) }

        view.textAttr = StylesGenerator.generateTextAttrStyles(attrs.map, pool, view.textAttr).apply { checkRequireValue() }
        view.textSize = view.textAttr.textSize.toInt()
        attrs[293]?.let { view.hint = it.typedValue.resString(pool) }
        attrs[570]?.let { view.addText = it.typedValue.resString(pool) }
        count(574)?.let { view.initSize = it }
        count(567)?.let { view.leastSize = it }
        count(568)?.let { view.mostSize = it }
        attrs[573]?.let { view.addSrc = it.typedValue.value }
        attrs[572]?.let { view.closeSrc = it.typedValue.value }
        attrs[581]?.let { view.closeSrcDisable = it.typedValue.value }
        color(576)?.let { view.editBackgroundColor = it }
        color(111)?.let { view.editTextHintTextColor = it }
        size(582)?.let { view.editRadius = it }
        size(583)?.let { view.closeSize = it }
        size(584)?.let { view.closePaddingLeft = it }
        size(540)?.let { view.editPaddingHorizon = it }
        size(541)?.let { view.editPaddingVertical = it }
        size(563)?.let { view.intervalVertical = it }
        attrs[597]?.let { view.allowEmpty = parseBoolean(it.typedValue.withPool(pool), view.allowEmpty) }
        attrs[598]?.let { view.emptyErrMsg = it.typedValue.resString(pool) }
        // The inputs and the add button are built from the attributes.
        view.refresh()
    }

    override fun uniqueTag(): String {
        return "FunDynamicInputView"
    }
}
