/*
 * Builds a FunImageView and configures it from an XML node's attribute vector. It applies a
 * resource ID taken from the raw typed value, an image URL read from the string pool, a scale type
 * and a width-to-height ratio. Each attribute is optional and is applied only when its slot holds
 * an entry.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.attr.ScaleType

class ImageViewBuilder : BaseTreeNodeBuilder<FunImageView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunImageView {
        return FunImageView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunImageView, attrs: XmlAttrList) {

        // imageResID
        attrs.vector[238]?.let {
            view.setImageResID(it.typedValue.value)
        }

        // imageUrl
        attrs.vector[550]?.let {
            view.setImageUrl(it.typedValue.resString(context.stringPool()))
        }

        // scaleType
        attrs.vector[242]?.let {
            // Only the four listed names map to a scale type. Any other string falls through the
            // when and leaves the current scale type unchanged.
            when (it.typedValue.resString(context.stringPool())) {
                "fitXY" -> {
                    view.setScaleType(ScaleType.FIT_XY)
                }

                "center" -> {
                    view.setScaleType(ScaleType.CENTER)
                }

                "centerInside" -> {
                    view.setScaleType(ScaleType.CENTER_INSIDE)
                }

                "centerCrop" -> {
                    view.setScaleType(ScaleType.CENTER_CROP)
                }
            }
        }

        // widthHeightRadio, only applied when positive
        attrs.vector[599]?.let {
            // A ratio of zero or below becomes null, and the elvis return@let exits the lambda
            // before the assignment. So 1.5 is stored, while 0 or -2 leaves widthHeightRadio as it
            // was.
            view.widthHeightRadio =
                parseValue(it.typedValue.withPool(context.stringPool()), "parse width height ratio")
                    .toFloat().let { widthHeightRatio ->
                        if (widthHeightRatio > 0) widthHeightRatio else null
                    } ?: return@let
        }
    }

    override fun uniqueTag(): String {
        return "ImageView"
    }
}
