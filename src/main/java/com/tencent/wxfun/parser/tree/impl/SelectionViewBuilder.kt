/*
 * Builds a FunSelectionView for a parsed XML node and configures it from the node's attribute
 * list. createView returns a bare view, and applyAttributes then runs the icon, text, value and
 * click steps in that order before reading the mustInput flag. Every step reads entries from
 * attrs.vector by fixed index and resolves strings through the context's string pool. An absent
 * entry leaves the matching view property unchanged.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.LayoutParamsExpression
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.attr.ImageAttribute
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.widget.FunSelectionView
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

class SelectionViewBuilder : BaseTreeNodeBuilder<FunSelectionView>() {
    override fun uniqueTag(): String {
        return "FunSelectionView"
    }

    private fun applyClickHandle(
        context: BaseTreeContext,
        view: FunSelectionView,
        attrs: XmlAttrList
    ) {
        // click parameters, given as a JSON array string
        val node = attrs.vector.get(15)
        if (node != null) {
            val paramsStr = node.typedValue.resString(context.stringPool())
            // The let block runs only when safe yields a non-null array, so the touch bindings
            // below are skipped when no array is produced.
            safe(null) {
                JSONArray(paramsStr)
            }?.let {
                // The touch payload wraps the parsed array under "data" with a fixed type code;
                // long-press is bound with an empty object and only on mobile.
                val data = JSONObject().apply {

                    put("type", 5001)
                    put("data", it)
                }
                TouchHelper.bindTouchToTree(view, data)
                if (PlatformHelper.isMobile()) {
                    TouchHelper.bindLongTouchToTree(view, JSONObject())
                }
            }
        }
    }


    private fun updateIcon(context: BaseTreeContext, view: FunSelectionView, attrs: XmlAttrList) {
        // right icon height
        attrs.vector.get(546)?.let {
            // Height and width go through the layout-params expression, while the margin below
            // uses parseSize; if rightIcon.layoutParams is null, the safe call skips the setter.
            view.rightIcon.layoutParams?.setHeight(
                (ExpressionFactory.findExpression(
                    ExpressionType.LAYOUT_PARAMS
                ) as LayoutParamsExpression).calculate(it.typedValue.withPool(context.stringPool())),
            )
        }

        // right icon width
        attrs.vector.get(545)?.let {
            view.rightIcon.layoutParams?.setWidth(
                (ExpressionFactory.findExpression(
                    ExpressionType.LAYOUT_PARAMS
                ) as LayoutParamsExpression).calculate(it.typedValue.withPool(context.stringPool())),

                )
        }

        // right icon left margin
        attrs.vector.get(547)?.let {
            view.rightIcon.layoutParams?.setMarginLeft(
                parseSize(it.typedValue.withPool(context.stringPool())),
            )
        }
        attrs.vector.get(238)?.let {
            view.rightIcon.setImageResID(
                it.typedValue.value,
            )
        }

        // One value sets both horizontal sides, so a parsed 8 gives left = 8 and right = 8; the
        // next entry does the same for top and bottom.
        attrs.vector.get(540)?.let {
            val value = parseSize(it.typedValue.withPool(context.stringPool()))
            view.viewPadding.left = value
            view.viewPadding.right = value
        }
        attrs.vector.get(541)?.let {
            val value = parseSize(it.typedValue.withPool(context.stringPool()))
            view.viewPadding.top = value
            view.viewPadding.bottom = value
        }

        // selector id for the right icon's state attributes
        attrs.vector.get(71)?.let {
            val stateAttrStr = it.typedValue.resString(context.stringPool())
            safe {
                // Non-numeric text makes toInt throw inside the safe block; only positive ids are
                // stored and used for the selector lookup.
                val stateId = stateAttrStr.toInt()
                if (stateId > 0) {
                    view.rightIcon.stateAttributesID = stateId
                    safe(null) {
                        view.context.resources.findSelector(stateId)
                            ?.getNodeAttribute(FunViewState.defaultState())
                    }?.let { attr ->
                        if (attr is NodeAttribute) {
                            // The icon's attribute is replaced only when the selector's
                            // default-state attribute is a NodeAttribute.
                            view.rightIcon.nodeAttribute = ImageAttribute(
                                    attr
                                )
                        }
                    }

                }
            }

        }

        // Runs whether or not any icon attribute was present, so the icon's state always follows
        // view.disable.
        view.rightIcon.updateViewState(8, view.disable)
    }

    private fun updateText(context: BaseTreeContext, view: FunSelectionView, attrs: XmlAttrList) {
        view.textView.let {
            // Reuses the existing description, so its content and textAttr carry over between
            // calls; a new one is made only when none is set yet.
            val description =
                view.textView.textDescription ?: TextDescription()
            // The previous textAttr is passed to the style generator together with the attribute
            // map.
            val attr = StylesGenerator.generateTextAttrStyles(
                attrs.map,
                context.stringPool(),
                description.textAttr,
            ).apply {
                checkRequireValue()

                // The text color is recomputed against the background color obtained from the
                // view.
                this.textColor =
                    ColorHelper.parseTextColorWithDarkMode(
                        this.textColor,
                        getBgColor(this.backgroundColor, view)
                    )
            }
            description.textAttr = attr
            // Entry 292 is also read by updateValue, so the same string becomes both the displayed
            // content and the selected value.
            attrs.vector.get(292)?.let { textAttr ->
                description.originContent = textAttr.typedValue.resString(context.stringPool())
            }
            it.textDescription = description
        }

    }

    private fun updateValue(context: BaseTreeContext, view: FunSelectionView, attrs: XmlAttrList) {
        val textValue = attrs.vector.get(292)?.typedValue?.resString(
            context.stringPool(),
        )
        val textKey = attrs.vector.get(444)?.typedValue?.resString(
            context.stringPool(),
        )
        // Both strings must be non-empty; a value with an empty key leaves the view's value
        // untouched.
        if (!textValue.isNullOrEmpty() && !textKey.isNullOrEmpty()) {
            view.updateValue(textValue, textKey)
        }
    }

    override fun applyAttributes(
        context: BaseTreeContext,
        view: FunSelectionView,
        attrs: XmlAttrList
    ) {
        // updateText runs before updateValue, and both read entry 292 for the text.
        view.apply {
            updateIcon(context, this, attrs)
            updateText(context, this, attrs)
            updateValue(context, this, attrs)
            applyClickHandle(context, this, attrs)

            attrs.vector.get(615)?.let {
                // The parsed result replaces mustInput, and the current mustInput is passed to
                // parseBoolean along with the typed value.
                mustInput = parseBoolean(
                    it.typedValue.withPool(context.stringPool()),
                    mustInput,

                    )
            }
        }
    }

    /**
     * The node is not used here; all configuration happens later in applyAttributes.
     */
    override fun createView(context: BaseTreeContext, node: XmlNode): FunSelectionView {
        return FunSelectionView(context)
    }
}
