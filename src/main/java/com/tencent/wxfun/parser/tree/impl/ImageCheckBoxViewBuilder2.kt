/*
 * Builds a FunImageCheckBoxView2 from a parsed XML node. createView returns a new view without
 * reading the node, and applyAttributes fills it from the indexed attribute vector.
 * applyAttributes runs four private helpers in a fixed order: icon, image, text, then value. Each
 * helper touches only the slots that hold an entry, so an absent attribute leaves the view's
 * current setting alone. On mobile it then binds a long-touch handler. initView is called last,
 * after every field above has been assigned.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.widget.FunImageCheckBoxView2
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

class ImageCheckBoxViewBuilder2 : BaseTreeNodeBuilder<FunImageCheckBoxView2>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunImageCheckBoxView2 {
        return FunImageCheckBoxView2(context)
    }

    /**
     * Each size is parsed from the typed value, resolved against the context's string pool. A
     * missing slot is skipped, not reset to a default.
     */
    private fun updateIcon(context: BaseTreeContext, view: FunImageCheckBoxView2, attrs: XmlAttrList) {
        attrs.vector[624]?.let {
            view.iconSize = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[645]?.let {
            view.iconMarginRight = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[644]?.let {
            view.iconMarginTop = parseSize(it.typedValue.withPool(context.stringPool()))
        }
    }

    private fun updateImage(context: BaseTreeContext, view: FunImageCheckBoxView2, attrs: XmlAttrList) {
        attrs.vector[550]?.let {
            // The image URL is read as a plain resource string rather than through parseSize, and
            // it goes straight to the inner image view.
            view.image.setImageUrl(it.typedValue.resString(context.stringPool()))
        }
        attrs.vector[628]?.let {
            view.imageSize = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[642]?.let {
            view.imageMarginTop = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[631]?.let {
            view.imageRadius = parseSize(it.typedValue.withPool(context.stringPool()))
        }
    }

    /**
     * Paddings are handled like the icon sizes. The text style is then merged into the text view's
     * existing description, or into a new TextDescription if the view has none.
     */
    private fun updateText(context: BaseTreeContext, view: FunImageCheckBoxView2, attrs: XmlAttrList) {
        attrs.vector[637]?.let {
            view.textPaddingLeft = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[638]?.let {
            view.textPaddingRight = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[639]?.let {
            view.textPaddingTop = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs.vector[640]?.let {
            view.textPaddingBottom = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        view.textView.apply {
            val description = textDescription ?: TextDescription()
            // Styles are generated on top of the existing textAttr and validated with
            // checkRequireValue. The text colour is then run through the dark-mode parser against
            // the colour that getBgColor returns for this view.
            StylesGenerator.generateTextAttrStyles(attrs.map, context.stringPool(), description.textAttr).apply {
                checkRequireValue()
                textColor = ColorHelper.parseTextColorWithDarkMode(textColor, getBgColor(backgroundColor, view))
            }.also {
                description.textAttr = it
            }
            attrs.vector[292]?.let {
                description.originContent = it.typedValue.resString(context.stringPool())
            }
            // The description is assigned back even when it is already the view's own object. This
            // covers the case where a fresh TextDescription was created above.
            textDescription = description
        }
    }

    private fun updateValue(context: BaseTreeContext, view: FunImageCheckBoxView2, attrs: XmlAttrList) {
        val value = attrs.vector[444]?.typedValue?.resString(context.stringPool())
        // A missing or empty string is ignored, so the view keeps its previous value. The same
        // string is passed as both arguments.
        if (!value.isNullOrEmpty()) {
            view.updateValue(value, value)
        }
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunImageCheckBoxView2, attrs: XmlAttrList) {
        updateIcon(context, view, attrs)
        updateImage(context, view, attrs)
        updateText(context, view, attrs)
        updateValue(context, view, attrs)
        // The long-touch binding is added only on mobile, and it carries an empty JSON payload.
        if (PlatformHelper.isMobile()) {
            TouchHelper.bindLongTouchToTree(view, JSONObject())
        }
        view.initView()
    }

    override fun uniqueTag(): String {
        return "FunImageCheckBoxView2"
    }
}
