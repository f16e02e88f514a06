/*
 * Base for parsers that turn a top-level message JSON object into an XML node tree. buildNode
 * brackets the subclass's buildNodeReal with a push and pop of this parser's surface type on the
 * shared style, so style lookups made during the build see this surface. Children listed under
 * "layouts" are handed to LayoutParserEngine, and the root column layout takes its padding and max
 * width from the overall style.
 */
package com.tencent.wxfun.json.surface

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.layout.LayoutParserEngine
import com.tencent.wxfun.json.style.SurfaceType
import com.tencent.wxfun.json.util.XmlNodeBuilder

abstract class BaseSurfaceParser : BaseJsonParser() {
    abstract fun getSurfaceType(): SurfaceType

    /**
     * Final so subclasses cannot skip the push and pop; they put their work in buildNodeReal
     * instead.
     */
    final override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        jsonContext.style.pushSurfaceType(getSurfaceType())
        val xmlNodeBuilder = buildNodeReal(jsonContext, root)
        // Popped only after the whole subtree is built, so nested layout parsers still resolve
        // styles for this surface type.
        jsonContext.style.popSurfaceType()
        return xmlNodeBuilder
    }

    override fun createBaseColumnLayout(context: JsonContext): XmlNodeBuilder {
        val xmlNodeBuilder = super.createBaseColumnLayout(context)
        // Horizontal padding is applied to left and right, vertical to top and bottom; with
        // MessageOverall values, for example, all four sides get 12dp.
        xmlNodeBuilder.paddingLeft(context.style.overall.paddingHorizontal)
        xmlNodeBuilder.paddingRight(context.style.overall.paddingHorizontal)
        xmlNodeBuilder.paddingTop(context.style.overall.paddingVertical)
        xmlNodeBuilder.paddingBottom(context.style.overall.paddingVertical)
        // 244: max width attribute
        xmlNodeBuilder.attr(244, context.style.overall.maxWidth)
        return xmlNodeBuilder
    }

    abstract fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder

    /**
     * Each child object is dispatched through LayoutParserEngine, which may return null.
     */
    override fun buildChildNode(jsonContext: JsonContext, child: JSONObject): XmlNodeBuilder? {
        return LayoutParserEngine.buildNode(jsonContext, child)
    }

    /**
     * Selects this parser only when "msgtype" is present and equals jsonType(); without the key
     * the result is false.
     */
    override fun matches(root: JSONObject): Boolean {
        val type = root.optString("msgtype", null)
        return type != null && type.equals(jsonType())
    }

    override fun getChildContainName(): String {
        return "layouts"
    }
}
