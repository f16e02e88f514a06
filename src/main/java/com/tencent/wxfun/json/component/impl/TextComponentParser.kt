/*
 * Turns a "plain_text" JSON object into a text-view node, or returns null when it has no "text"
 * field. Size, color, weight and extra line spacing come from the named entry in
 * StyleSet.TEXT.textStyleSet.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.style.StyleSet
import com.tencent.wxfun.json.util.XmlNodeBuilder

// 普通文本
class TextComponentParser : BaseComponentParser() {
    override fun jsonType(): String = "plain_text"
    /**
     * Uses "regular" when "style" is absent, empty or not a key of the set. If "regular" were
     * missing too, the let block below would be skipped and the node would carry only its text.
     */
    private fun getStyle(root: JSONObject): String {
        val styleName = root.optString("style", null)
        if (styleName != null && styleName.isNotEmpty() && StyleSet.TEXT.textStyleSet.containsKey(styleName)) {
            return styleName
        }
        return "regular"
    }
    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val text = root.optString("text", null) ?: return null
        val textViewNode = createTextView(jsonContext)
        textViewNode.attr(292, text)
        val styleName = getStyle(root)

        StyleSet.TEXT.textStyleSet[styleName]?.let {
            textViewNode.attr(106, it.textSize)
            textViewNode.attr(109, it.textColor)
            textViewNode.attr(108, if (it.isBoldStyle) "bold" else "normal")
            textViewNode.attr(486, it.lineSpaceExtra)
        }
        return textViewNode
    }

}
