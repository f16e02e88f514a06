/*
 * Builds a "text_input" form row: a match-width linear layout holding an optional bold label and a
 * 42dp-high EditText. The label's "location" picks the layout's orientation and the spacing
 * attribute set on the label. The input takes its text size and color from jsonContext.style.text.
 * The input's "key", "hint" and empty check are copied only when the JSON has them.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

open class TextInputComponentParser : BaseComponentParser() {
    override fun jsonType(): String = "text_input"
    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val linearLayoutNode = createBaseLinearLayout(jsonContext)
        linearLayoutNode.setMatchWrap()
        val labelStyle = root.optJSONObject("label")
        // Stays empty when there is no label object, so no label node is built, and the
        // empty-input message below then has no label prefix.
        val labelText = labelStyle?.optString("text") ?: ""
        // 解析 label，存在才加，不存在忽略
        val labelNode = if (labelStyle == null || labelText.isEmpty()) null else {
            createTextView(jsonContext).also {
                it.setWrapWrap().attr(292, labelText)
                // 支持两种模式：上下结构布局，左右结构布局
                val location = labelStyle.optString("location") ?: "top"
                if (location == "left") {
                    it.attr(296, "1")
                    it.attr(128, "end")
                    it.attr(244, "150dp")
                }
                if (location == "top" || location == "bottom") {
                    linearLayoutNode.vertical()
                    it.attr(207, jsonContext.style.overall.intervalVerticalInner)
                } else {
                    linearLayoutNode.horizontal()
                    it.attr(517, jsonContext.style.overall.intervalHorizontalInner)
                }
                it.attr(136, "center_vertical")
                it.attr(108, "bold")
            }
        }
        val inputTextNode = XmlNodeBuilder(jsonContext, "EditText").apply {
            setMatchWrap()
            height("42dp")
            root.optString("key", null)?.let { attr(439, it) }
            root.optString("hint", null)?.let { attr(293, it) }
            attr(106, jsonContext.style.text.textSize)
            attr(109, jsonContext.style.text.textColor)
            attr(540, "16dp")
            attr(541, "10dp")
            attr(375, "6dp")
            attr(169, "#FFFFFFFF")
            attr(111, "#FFB2B2B2")
            attr(552, "0.5dp")
            attr(551, "#1A000000")
            // The flag and its message are written only when "allow_empty" exists. For example,
            // label "Name" yields the message "Name" followed by the fixed suffix.
            if (root.has("allow_empty")) {
                attr(597, if (root.optBoolean("allow_empty")) "true" else "false")
                attr(598, "${labelText}输入框不能为空")
            }
        }
        // The label is always added before the input, so with "bottom" it still comes first in
        // child order. When there is no label, null is passed.
        linearLayoutNode.addChild(labelNode).addChild(inputTextNode)
        return linearLayoutNode
    }
}
