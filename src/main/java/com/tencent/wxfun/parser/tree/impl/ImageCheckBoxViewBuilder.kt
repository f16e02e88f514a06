/*
 * Builds a FunImageCheckBoxView from a node. It sets the image, the image's size and radius, and
 * the icon size, then styles the text below the image and applies any initial value. On mobile it
 * also binds the long touch to the tree, and it calls initView once all of these are in place.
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
import com.tencent.wxfun.platform.widget.FunImageCheckBoxView
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

/**
 * An image to pick, with a check icon at its corner and a text below: the attributes it shares
 * with [ImageCheckBoxViewBuilder2] (550 url, 628 image size, 631 image radius, 624 icon size,
 * 292 text, 444 initial value).
 */
class ImageCheckBoxViewBuilder : BaseTreeNodeBuilder<FunImageCheckBoxView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunImageCheckBoxView {
        return FunImageCheckBoxView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunImageCheckBoxView, attrs: XmlAttrList) {
        val pool = context.stringPool()
        attrs[550]?.let { view.image.setImageUrl(it.typedValue.resString(pool)) }
        attrs[628]?.let { view.imageSize = parseSize(it.typedValue.withPool(pool)) }
        attrs[631]?.let { view.imageRadius = parseSize(it.typedValue.withPool(pool)) }
        attrs[624]?.let { view.iconSize = parseSize(it.typedValue.withPool(pool)) }
        view.textView.apply {
            // Starts from the text view's existing description when it has one, and hands that
            // description's old textAttr to generateTextAttrStyles.
            val description = textDescription ?: TextDescription()
            description.textAttr = StylesGenerator.generateTextAttrStyles(attrs.map, pool, description.textAttr).apply {
                checkRequireValue()
                // The colour goes through parseTextColorWithDarkMode with the background colour
                // that getBgColor gives for this view, after checkRequireValue has run on the
                // styles.
                textColor = ColorHelper.parseTextColorWithDarkMode(textColor, getBgColor(backgroundColor, view))
            }
            attrs[292]?.let { description.originContent = it.typedValue.resString(pool) }
            textDescription = description
        }
        // An absent or empty value leaves the view's value untouched; a non-empty one is passed as
        // both arguments of updateValue.
        attrs[444]?.typedValue?.resString(pool)?.takeIf { it.isNotEmpty() }?.let { view.updateValue(it, it) }
        if (PlatformHelper.isMobile()) {
            TouchHelper.bindLongTouchToTree(view, JSONObject())
        }
        // Called last, after every attribute above has been set on the view.
        view.initView()
    }

    override fun uniqueTag(): String {
        return "FunImageCheckBoxView"
    }
}
