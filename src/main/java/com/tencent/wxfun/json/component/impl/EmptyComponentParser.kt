/*
 * Maps the "empty" JSON type to a bare wrap-content View and ignores every field of the JSON
 * object, so the node holds a place in the layout with no content.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * 空组件
 */
class EmptyComponentParser : BaseComponentParser() {
    override fun jsonType(): String {
        return "empty"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        return XmlNodeBuilder(jsonContext, "View").apply {
            setWrapWrap()
        }
    }
}
