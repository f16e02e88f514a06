/*
 * Builds a horizontal row holding an optional icon followed by single-line blue text, taken from
 * the JSON "icon" and "content" fields. The icon is sized from the shared text size so that it
 * scales with the text. An optional "interaction" object binds touch handling to the whole row
 * rather than to its children.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.style.PR
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

class LinkBuilder : BaseNonDSLSectionsViewBuilder() {
    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        val rootView = ViewCreateHelper.createBaseLinearLayout(context.treeContext).apply {
            // 水平排列，居中
            orientation = 0
            gravity = 17
        }

        // 图标(默认没有)
        val icon = root.optString("icon", null)
        // Only a present "icon" key adds the image view; an empty string still passes this check
        // and creates one.
        if (icon != null) {
            ViewCreateHelper.createBaseImageView(context.treeContext).apply {
                // The icon is a square 1.3 times the text size, truncated: a text size of 16 gives
                // 20.8, which becomes 20.
                layoutParams = LinearLayoutParams(
                    ((ViewCreateHelper.textSizeExpression.calculateTextSize(PR.text.textSize).first as Number).toDouble() * 1.3).toInt(),
                    ((ViewCreateHelper.textSizeExpression.calculateTextSize(PR.text.textSize).first as Number).toDouble() * 1.3).toInt()
                ).apply {
                    // The right margin uses the overall horizontal interval to keep the icon apart
                    // from the text.
                    marginRight = (ViewCreateHelper.sizeExpression.calculate(PR.overall.intervalHorizontal) as Number).toInt()
                }
                setImageUrl(icon)
                nodeAttribute = NodeAttribute().apply {
                    // The icon always gets a fixed 1dp corner radius, independent of any style.
                    backgroundRadius = (ViewCreateHelper.sizeExpression.calculate("1dp") as Number).toInt()
                }
                rootView.addChild(this)
            }
        }

        // 文字(固定单行，蓝色)
        ViewCreateHelper.createBaseTextView(context.treeContext).apply {
            // 宽高均为自适应内容
            layoutParams = LinearLayoutParams(
                -2,
                -2
            )
            textDescription = TextDescription().apply {
                textAttr = ViewCreateHelper.buildBaseTextAttr().apply {
                    // The color is a fixed value adjusted for dark mode against the default
                    // background color, not one taken from the JSON.
                    textColor = ColorHelper.parseTextColorWithDarkMode("#FF267EF0",ColorHelper.getDefaultBgColor()) //蓝色
                    maxLines = 1
                    ellipsize = "end"
                }
                originContent = root.optString("content")
            }
            rootView.addChild(this)
        }

        val touchJson = root.optJSONObject("interaction")
        // Touch is bound on the row view, so the icon and the text share one interaction.
        if (touchJson != null) {
            TouchHelper.bindTouchToTree(rootView, touchJson)
        }
        return rootView
    }

    override fun viewType(): String = "link"
}
