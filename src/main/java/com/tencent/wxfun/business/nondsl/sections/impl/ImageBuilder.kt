/*
 * Builds an image section whose size, width-to-height ratio and corner radius all come from the
 * shared PR.image values, evaluated through ViewCreateHelper expressions. Only the "url" field is
 * read from the JSON.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.style.PR
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.NodeAttribute

class ImageBuilder : BaseNonDSLSectionsViewBuilder() {
    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        val imgView = ViewCreateHelper.createBaseImageView(context.treeContext)
        // Each computed size is cast to Number and truncated to Int, so fractional layout sizes
        // lose their fraction.
        imgView.layoutParams = LayoutParams(
            (ViewCreateHelper.layoutExpression.calculate(PR.image.width) as Number).toInt(),
            (ViewCreateHelper.layoutExpression.calculate(PR.image.height) as Number).toInt()
        )
        imgView.widthHeightRadio = (ViewCreateHelper.valueExpression.calculate(PR.image.widthHeightRadio) as Number).toFloat()
        // A null url falls back to an empty string.
        imgView.setImageUrl(root.optString("url") ?: "")
        imgView.nodeAttribute = NodeAttribute().apply {
            backgroundRadius = (ViewCreateHelper.sizeExpression.calculate(PR.image.radius) as Number).toInt()
        }
        return imgView
    }

    override fun viewType(): String = "image"
}
