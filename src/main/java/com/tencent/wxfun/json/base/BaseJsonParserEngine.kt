/*
 * Dispatches a JSON object to the first parser from getBuilders() whose matches() accepts it, so
 * list order decides ties. With no match it logs the object and returns null.
 */
package com.tencent.wxfun.json.base

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.util.XmlNodeBuilder

abstract class BaseJsonParserEngine {
    abstract fun getBuilders(): List<BaseJsonParser>

    open fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val builder = getBuilders().find { it.matches(root) }
        if (builder == null) {
            println("error: can`t find this type $root")
            return null
        }
        return builder.buildNode(jsonContext, root)
    }
}
