/*
 * Base for parsers that turn a JSON object of one multi-component type into an XML node tree.
 * buildNode is final: it pushes the subclass's layoutType onto the context's style stack, runs
 * buildNodeReal, then pops it again. Everything built in between, children included, therefore
 * sees that layout type on top. matches compares the object's type string with jsonType(), and
 * child objects are built through ComponentParserEngine.
 */
package com.tencent.wxfun.json.multi

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.component.ComponentParserEngine
import com.tencent.wxfun.json.style.JC
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

abstract class BaseMultiComponentParser : BaseJsonParser() {

    override fun getChildContainName(): String = JC.MultiComponent.Default.CHILD

    abstract val layoutType: LayoutType

    abstract fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder?

    final override fun buildNode(
        jsonContext: JsonContext,
        root: JSONObject
    ): XmlNodeBuilder? {
        jsonContext.style.pushLayoutType(layoutType)
        val r = buildNodeReal(jsonContext, root)
        jsonContext.style.popLayoutType()
        return r
    }

    override fun matches(root: JSONObject): Boolean {
        return root.optString(JC.MultiComponent.Default.TYPE)?.let {
            it == jsonType()
        } ?: false
    }

    // Wraps the list expression into a foreach binding over "it, index".
    fun getListData(ori: String?): String? {
        // Null in gives null out, so callers skip the list binding; "${items}" becomes "${it,
        // index in items}".
        return if (ori == null) {
            null
        } else "\${it, index in ${splitData(ori)}}"
    }

    // Strips a surrounding "${" ... "}" from the expression.
    fun splitData(ori: String): String {
        var data = ori.trim()
        if (data.startsWith("\${")) {
            data = data.substring(2, data.length)
        }
        // Each end is stripped on its own, so " items}" also becomes "items".
        if (data.endsWith("}")) {
            data = data.substring(0, data.length - 1)
        }
        return data
    }

    override fun buildChildNode(
        jsonContext: JsonContext,
        child: JSONObject
    ): XmlNodeBuilder? {
        return ComponentParserEngine.buildNode(
            jsonContext,
            child
        )
    }
}
