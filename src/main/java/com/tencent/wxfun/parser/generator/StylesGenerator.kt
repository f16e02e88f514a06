package com.tencent.wxfun.parser.generator

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.parser.expression.TextSizeExpression
import com.tencent.wxfun.parser.expression.ValueExpression
import com.tencent.wxfun.platform.view.attr.BaseAttribute
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr
import com.tencent.wxfun.utils.ColorHelper

/**
 * Turns the attributes of a node or of a selector state (id to typed value) into the view's
 * drawing attributes: background 169, corner radius 375, stroke colour 551 and width 552; for
 * text also size 106, colour 109, style 108, max lines 296, ellipsize 128, line spacing 486/487.
 */
object StylesGenerator {

    private val sizeExpression: SizeExpression get() = ExpressionFactory.findExpression(ExpressionType.SIZE)

    private fun applyBase(attr: BaseAttribute, attrs: Map<Int, TypedValue>, stringPool: StringContainer) {
        attrs[169]?.let { attr.backgroundColor.set(ColorHelper.parseColorFromValue(it, stringPool)) }
        attrs[551]?.let { attr.backgroundStrokeColor.set(ColorHelper.parseColorFromValue(it, stringPool)) }
        attrs[552]?.let { attr.backgroundStrokeWidth.set(sizeExpression.calculate(it.withPool(stringPool)).toFloat()) }
        attrs[375]?.let { attr.backgroundRadius = sizeExpression.calculate(it.withPool(stringPool)) }
    }

    fun generateBaseStyles(attrs: Map<Int, TypedValue>, stringPool: StringContainer): NodeAttribute =
        NodeAttribute().also { applyBase(it, attrs, stringPool) }

    /** The text attributes of a selector state; the size stays unset (-1) unless the state names one. */
    fun generateAttrStyles(attrs: Map<Int, TypedValue>, stringPool: StringContainer): TextAttr =
        generateTextAttrStyles(attrs, stringPool, TextAttr().apply { textSize = BaseAttribute.VALUE_NOT_SET_FLOAT })

    /** [base] (a new TextAttr when null) with the given attributes over it, as a new TextAttr. */
    fun generateTextAttrStyles(attrs: Map<Int, TypedValue>, stringPool: StringContainer, base: TextAttr?): TextAttr {
        val attr = base?.copy() ?: TextAttr()
        applyBase(attr, attrs, stringPool)
        attrs[106]?.let {
            val textSize: TextSizeExpression = ExpressionFactory.findExpression(ExpressionType.TEXT_SIZE)
            attr.updateTextSize(textSize.calculateTextSize(it.withPool(stringPool)).first.toFloat())
        }
        attrs[109]?.let { attr.updateTextColor(ColorHelper.parseColorFromValue(it, stringPool)) }
        attrs[108]?.let {
            val styles = it.resString(stringPool).split("|")
            attr.boldStyle = "bold" in styles
            attr.italicStyle = "italic" in styles
        }
        attrs[296]?.let {
            val value: ValueExpression = ExpressionFactory.findExpression(ExpressionType.VALUE)
            attr.updateMaxLines(value.calculate(it.withPool(stringPool)).toInt())
        }
        attrs[128]?.let { attr.updateEllipsize(it.resString(stringPool)) }
        attrs[486]?.let { attr.lineSpaceExtra = sizeExpression.calculate(it.withPool(stringPool)).toFloat() }
        attrs[487]?.let { attr.lineSpaceMultiplier = it.resString(stringPool).toFloatOrNull() ?: attr.lineSpaceMultiplier }
        return attr
    }
}
