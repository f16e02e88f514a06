/*
 * Base for layout parsers. A parser matches a JSON object whose "type" equals its jsonType(), and
 * the "components" children are built through MultiComponentParserEngine. The final buildNode
 * pushes the subclass's layout type onto jsonContext.style, runs buildNodeReal (where children get
 * built), then pops. This way, nested building sees the enclosing layout type, and the stack
 * returns to its prior depth afterwards.
 */
package com.tencent.wxfun.json.layout

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.multi.MultiComponentParserEngine
import com.tencent.wxfun.json.style.Colors
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

// 所有布局的父类
abstract class BaseLayoutParser : BaseJsonParser() {
    override fun getChildContainName(): String = "components"
    /**
     * A missing "type" never matches.
     */
    override fun matches(root: JSONObject): Boolean {
        val type = root.optString("type", null)
        return type != null && type == jsonType()
    }
    override fun buildChildNode(jsonContext: JsonContext, child: JSONObject): XmlNodeBuilder? {
        return MultiComponentParserEngine.buildNode(jsonContext, child)
    }

    abstract fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder
    abstract fun getLayoutType(): LayoutType


    /**
     * Returns the node unchanged when it is null, has no "style" object, or "vertical_line" is
     * absent or empty. Otherwise it wraps the node in a horizontal layout behind a 2dp-wide,
     * full-height View, colored through Colors.getColor.
     */
    private fun decorateStyle(node: XmlNodeBuilder?, jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        if (node == null) return node
        val styleJSON = root.optJSONObject("style") ?: return node
        val verticalLine = styleJSON.optString("vertical_line", null).takeIf { it != null && it.isNotEmpty() } ?: return node
        return createBaseLinearLayout(jsonContext).also { layout ->
            layout.horizontal()
            // 竖线
            layout.addChild(XmlNodeBuilder(jsonContext, "View").also {
                it.width("2dp")
                it.height("match_parent")
                it.attr(517, jsonContext.style.overall.intervalHorizontal)
                it.attr(375, "1dp")
                it.attr(169, Colors.getColor(verticalLine))
            })
            layout.addChild(node)
        }
    }
    final override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        jsonContext.style.pushLayoutType(getLayoutType())
        // Decoration runs before the pop, so the wrapper is created while this layout type is
        // still on top.
        val result = decorateStyle(buildNodeReal(jsonContext, root), jsonContext, root)
        jsonContext.style.popLayoutType()
        return result
    }
}
