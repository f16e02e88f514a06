/*
 * Maps a "markdown" JSON object to a wrap-content MarkdownView carrying its text in attribute 292;
 * without a text value buildNode returns null and no node is made.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

class MarkdownComponentParser : BaseComponentParser() {
    override fun jsonType(): String {
        return "markdown"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val text = root.optString("text", null) ?: return null
        return XmlNodeBuilder(jsonContext, "MarkdownView").apply {
            setWrapWrap()
            attr(292, text)
        }
    }
}
