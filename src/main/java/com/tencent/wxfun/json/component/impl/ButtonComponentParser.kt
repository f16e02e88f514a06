/*
 * Turns a "button" component into one of two nodes, both backed by a background selector chosen
 * from button_style. Normally this is a centred single-line text view. When button_style.type is
 * "icon", it is instead a frame holding an icon and a label. buildNode then applies shared minimum
 * width, padding and the raw interaction JSON. getStyle picks the selector style key, while
 * getTextColor and getDrawable read the same "color" field with a different vocabulary (positive,
 * warning, negative).
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.style.StyleSet
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * 按钮，标题为 text 的内容，交互内容在 interaction 里面指定。
 * 样式在 button_style 中，主要字段包括：
 *
 * type：按钮样式类型，为 icon 时显示带图标的按钮
 * color：按钮颜色
 * fill：为 follow 时使用填充样式
 */
internal class ButtonComponentParser : BaseComponentParser(){
    override fun jsonType(): String {
        return "button"
    }

    /**
     * Maps type, color and fill to a StyleSet button style value. A missing style defaults to type
     * "default", color "blue" and no fill. Only "colorful" consults color, and unknown types or
     * colours fall back to blue. Example: {type:"colorful", color:"red", fill:"follow"} yields
     * RED_FILL, while {type:"general"} yields BLACK.
     */
    private fun getStyle(style: JSONObject?): String {
        val type = style?.optString("type", null) ?: "default"
        val color = style?.optString("color", null) ?: "blue"
        // fill is true only for the exact string "follow"; any other value, or no value, selects
        // the non-fill variant.
        val fill = style?.optString("fill", null) == "follow"
        return when (type) {
            "default" -> { // "默认"
                if (fill) { StyleSet.BUTTON.STYLE.BLUE_FILL.value } else { StyleSet.BUTTON.STYLE.BLUE.value }
            }
            "outstand" -> {
                StyleSet.BUTTON.STYLE.OUTSTAND.value
            }
            "icon" -> {
                if (fill) { StyleSet.BUTTON.STYLE.ICON_FILL.value } else { StyleSet.BUTTON.STYLE.ICON.value }
            }
            "general" -> {
                if (fill) { StyleSet.BUTTON.STYLE.BLACK_FILL.value } else { StyleSet.BUTTON.STYLE.BLACK.value }
            }
            "colorful" -> {
                when (color) {
                    "blue" -> { // "蓝色"
                        if (fill) { StyleSet.BUTTON.STYLE.BLUE_FILL.value } else { StyleSet.BUTTON.STYLE.BLUE.value }
                    }
                    "red" -> { // "红色"
                        if (fill) { StyleSet.BUTTON.STYLE.RED_FILL.value } else { StyleSet.BUTTON.STYLE.RED.value }
                    }
                    "yellow" -> { // "黄色"
                        if (fill) { StyleSet.BUTTON.STYLE.YELLOW_FILL.value } else { StyleSet.BUTTON.STYLE.YELLOW.value }
                    }
                    "green" -> { // "绿色"
                        if (fill) { StyleSet.BUTTON.STYLE.GREEN_FILL.value } else { StyleSet.BUTTON.STYLE.GREEN.value }
                    }
                    else -> {
                        if (fill) { StyleSet.BUTTON.STYLE.BLUE_FILL.value } else { StyleSet.BUTTON.STYLE.BLUE.value }
                    }
                }
            }
            else -> {
                if (fill) { StyleSet.BUTTON.STYLE.BLUE_FILL.value } else { StyleSet.BUTTON.STYLE.BLUE.value }
            }
        }
    }

    /**
     * Used only by the icon button. Colour words from the colorful vocabulary are not recognised
     * here, so {type:"icon", color:"red"} falls to the else branch and gets the positive text
     * colour.
     */
    private fun getTextColor(style: JSONObject?): String {
        val color = style?.optString("color", null) ?: "positive"
        return when (color) {
            "positive" -> { "#FF26BF4C" } // green
            "warning" -> { "#FFFFBD14" } // yellow
            "negative" -> { "#FFFF6963" } // red
            else -> { "#FF26BF4C" }
        }
    }

    /**
     * Same colour mapping as getTextColor, but it yields a drawable reference; unknown or missing
     * colours use the positive icon.
     */
    private fun getDrawable(style: JSONObject?): String {
        val color = style?.optString("color", null) ?: "positive"
        return when(color) {
            "positive" -> { "@drawable/json_common_button_icon_positive" } // green
            "warning" -> { "@drawable/json_common_button_icon_warning" } // yellow
            "negative" -> { "@drawable/json_common_button_icon_negative" } // red
            else -> { "@drawable/json_common_button_icon_positive" }
        }
    }

    /**
     * The label comes from "text", or is empty when absent. Attribute 555 gets whatever putSelect
     * returns for the button selector and the getStyle key. The text size and colour set by
     * createTextView stay as they are.
     */
    private fun buildNormalButton(jsonContext: JsonContext, root: JSONObject, style: JSONObject?): XmlNodeBuilder {
        val builder = createTextView(jsonContext)
        builder.attr(292, root.optString("text", null) ?: "")
        builder.attr(132, "center")
        builder.attr(555, jsonContext.putSelect("@selector/json_common_button", getStyle(style)))
        builder.attr(296, "1")
        builder.attr(128, "end")
        return builder
    }

    // 图标在左、文字在右的按钮
    private fun buildIconButton(jsonContext: JsonContext, root: JSONObject, style: JSONObject?): XmlNodeBuilder {
        // Only the normal state's text size and bold flag are read; they are applied to the label
        // below.
        val styleSet = StyleSet.BUTTON.getButtonStyleSet(getStyle(style))
        val normalStyle = styleSet.normal

        // Tree built here: FrameLayout with the selector background, holding a horizontal
        // LinearLayout, which holds a 16dp ImageView and then the label.
        val builder = XmlNodeBuilder(jsonContext, "FrameLayout")
        builder.setWrapWrap()
        builder.attr(555, jsonContext.putSelect("@selector/json_common_button", getStyle(style)))

        val builderContent = XmlNodeBuilder(jsonContext, "LinearLayout")
        builderContent.setWrapWrap()
        builderContent.horizontal()
        builderContent.attr(136, "center")

        val builderImage = XmlNodeBuilder(jsonContext, "ImageView")
        builderImage.height("16dp")
        builderImage.width("16dp")
        builderImage.attr(517, "8dp")
        builderImage.attr(238, jsonContext.putDrawable(getDrawable(style)))
        builderImage.attr(136, "center")
        builderContent.addChild(builderImage)

        val builderText = createTextView(jsonContext)
        builderText.setWrapWrap()
        builderText.attr(292, root.optString("text", null) ?: "")
        // Replaces createTextView's default colour and size with the colour for the "color" field
        // and the style set's normal text size.
        builderText.attr(109, getTextColor(style))
        builderText.attr(106, normalStyle.textSize)
        builderText.attr(108, if (normalStyle.isBoldStyle) {"bold"} else {
            "normal"
        })
        builderText.attr(296, "1")
        builderText.attr(128, "end")
        builderContent.addChild(builderText)
        builder.addChild(builderContent)
        return builder
    }

    /**
     * The icon branch is taken only when button_style.type is exactly "icon"; everything else,
     * including a missing button_style, goes through buildNormalButton.
     */
    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val style = root.optJSONObject("button_style")
        val builder = if (style?.optString("type", null) == "icon") {
            buildIconButton(jsonContext, root, style)
        } else {
            buildNormalButton(jsonContext, root, style)
        }
        builder?.run {
            // In COLUMN layout the button stretches to the parent width; other layouts keep the
            // wrap width and rely on the configured minimum width.
            if (jsonContext.style.layoutType == LayoutType.COLUMN) {
                width("match_parent")
            }
            attr(276, jsonContext.style.button.minWidth)
            // Horizontal padding goes to both 171 and 173, and vertical padding to both 172 and
            // 174, so each pair is symmetric.
            attr(171, jsonContext.style.button.paddingHorizontal)
            attr(173, jsonContext.style.button.paddingHorizontal)
            attr(172, jsonContext.style.button.paddingVertical)
            attr(174, jsonContext.style.button.paddingVertical)
            // interaction is copied as its JSON text via toString, not parsed; when it is absent,
            // attribute 553 is not written.
            root.opt("interaction")?.also {
                attr(553, it.toString())
            }
        }
        return builder
    }
}
