/*
 * Base for leaf component parsers. An object is accepted only when its "type" string equals
 * jsonType(), and a missing type never matches. No child nodes are built, since buildChildNode
 * always returns null.
 */
package com.tencent.wxfun.json.component

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

abstract class BaseComponentParser : BaseJsonParser() {
    override fun getChildContainName(): String {
        return ""
    }

    override fun matches(root: JSONObject): Boolean {
        return root.optString("type", null)?.let {
            it == jsonType()
        } ?: false
    }

    override fun buildChildNode(jsonContext: JsonContext, child: JSONObject): XmlNodeBuilder? {
        return null
    }

}
