/*
 * Configures a FunCheckBoxView from its parsed attributes in three steps run in order: icon size
 * and image attribute, label text and style, then the checked value. Attribute 292 is read twice,
 * once as the label content and once as the initial status. On mobile the view also gets a
 * long-touch binding with an empty JSON payload.
 */
package com.tencent.wxfun.parser.tree.impl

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
import com.tencent.wxfun.platform.widget.FunCheckBoxView
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

/**
 *
 * @Description checkBox控件解析
 */
class CheckBoxViewBuilder : BaseTreeNodeBuilder<FunCheckBoxView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunCheckBoxView {
        return FunCheckBoxView(context)
    }

    override fun uniqueTag(): String {
        return "FunCheckBoxView"
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunCheckBoxView, attrs: XmlAttrList) {
        updateIcon(context, view, attrs)
        updateText(context, view, attrs)
        updateValue(context, view, attrs)
        if (PlatformHelper.isMobile()) {
            val json = JSONObject()
            TouchHelper.bindLongTouchToTree(view, json)
        }
    }

    private fun updateIcon(context: BaseTreeContext, view: FunCheckBoxView, attrs: XmlAttrList) {
        // Icon width and height are applied only when the icon already has layout params;
        // otherwise attributes 545 and 546 are ignored.
        attrs.vector[545]?.let {
            view.checkBoxIcon.apply {
                layoutParams?.apply {
                    val expression =
                        ExpressionFactory.findExpression(ExpressionType.LAYOUT_PARAMS) as LayoutParamsExpression
                    width = expression.calculate(it.typedValue.withPool(context.stringPool()))
                }
            }
        }

        attrs.vector[546]?.let {
            view.checkBoxIcon.apply {
                layoutParams?.apply {
                    val expression =
                        ExpressionFactory.findExpression(ExpressionType.LAYOUT_PARAMS) as LayoutParamsExpression
                    height = expression.calculate(it.typedValue.withPool(context.stringPool()))
                }
            }
        }

        // A positive state-attributes id takes the icon's attribute from the selector's default
        // state. If that lookup yields something other than a NodeAttribute, the early return
        // leaves the icon's attribute unchanged, and it skips nothing else because this is the
        // last step of updateIcon.
        if (view.stateAttributesID > 0) {
            safe(null) {
                view.context.resources.findSelector(view.stateAttributesID)
                    ?.getNodeAttribute(FunViewState.defaultState())
            }?.let {
                val nodeAttribute = it as? NodeAttribute ?: return
                view.checkBoxIcon.nodeAttribute = ImageAttribute(nodeAttribute)
            }
        } else {
            // Without a state id, the icon reuses the check box's own node attribute, wrapped as
            // an ImageAttribute.
            view.nodeAttribute?.let {
                view.checkBoxIcon.nodeAttribute = ImageAttribute(it)
            }
        }
    }

    private fun updateText(context: BaseTreeContext, view: FunCheckBoxView, attrs: XmlAttrList) {
        attrs.vector[547]?.let {
            view.textView.apply {
                layoutParams?.apply {
                    // Attribute 547 becomes the label's left margin, and again only when the label
                    // has layout params.
                    marginLeft = it.typedValue.withPool(context.stringPool()).parseSize()
                }
            }
        }

        view.textView.apply {
            // Reusing the existing description means its previous textAttr is fed to the style
            // generator, and its originContent survives when attribute 292 is absent.
            val textDescription = textDescription ?: TextDescription()
            textDescription.textAttr = StylesGenerator.generateTextAttrStyles(
                attrs.map,
                context.stringPool(),
                textDescription.textAttr
            ).apply {
                // checkRequireValue runs before the dark-mode adjustment, which then replaces
                // textColor using the background color resolved for this view.
                checkRequireValue()
                // 根据背景色调整暗黑模式下的文字颜色
                textColor =
                    ColorHelper.parseTextColorWithDarkMode(textColor, getBgColor(backgroundColor, view))
            }
            attrs.vector[292]?.let {
                textDescription.originContent = it.typedValue.resString(context.stringPool())
            }
            this.textDescription = textDescription
        }
    }

    private fun updateValue(context: BaseTreeContext, view: FunCheckBoxView, attrs: XmlAttrList) {
        val initStatus = attrs.vector[292]?.typedValue?.let {
            it.resString(context.stringPool())
        }
        val status = attrs.vector[444]?.typedValue?.let {
            it.resString(context.stringPool())
        }
        // Both strings must be non-empty. For example, with 292 set but 444 missing or blank,
        // updateValue on the view is never called and the view keeps its current state.
        if (initStatus.isNullOrEmpty() || status.isNullOrEmpty()) return
        view.updateValue(initStatus, status)
    }
}
