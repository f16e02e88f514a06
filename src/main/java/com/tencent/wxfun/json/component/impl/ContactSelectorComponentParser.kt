/*
 * Builds a full-width FunContactSelectorView from a "contact_selector" object. It copies text, key
 * and multi_select as given and adds fixed spacing and bold text at the context's text size.
 * Attribute 570 gets a fixed Chinese prompt string.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * 选人组件，读取 text、key 与 multi_select 字段。
 */
internal class ContactSelectorComponentParser : BaseComponentParser() {
    override fun jsonType(): String {
        return "contact_selector"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val builder = XmlNodeBuilder(jsonContext, "FunContactSelectorView")
        builder.setMatchWrap()
        builder.attr(563, "7dp")
        builder.attr(562, "6dp")
        root.optString("text")?.run {
            builder.attr(292, this)
        }
        builder.attr(108, "bold")
        builder.attr(106, jsonContext.style.text.textSize)
        root.optString("key")?.run {
            builder.attr(439, this)
        }
        // multi_select is passed on in its string form, not interpreted as a boolean.
        root.optString("multi_select")?.run {
            builder.attr(608, this)
        }
        builder.attr(570, "请添加")
        return builder
    }
}
