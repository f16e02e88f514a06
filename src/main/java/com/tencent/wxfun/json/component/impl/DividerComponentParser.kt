/*
 * Renders a "divider" component as a plain View that spans the parent's width. Its height and
 * attribute 169 come from jsonContext.style.divider, and no field of the JSON object is read.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * 分割线。
 */
internal class DividerComponentParser : BaseComponentParser(){
    override fun jsonType(): String {
        return "divider"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val builder = XmlNodeBuilder(jsonContext, "View")
        builder.width("match_parent")
        builder.height(jsonContext.style.divider.height)
        builder.attr(169, jsonContext.style.divider.background)
        return builder
    }

}
