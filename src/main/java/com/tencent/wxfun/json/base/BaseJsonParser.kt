/*
 * Base for parsers that turn one JSON object into an XmlNodeBuilder subtree. An engine calls
 * matches() to pick a parser and then calls buildNode(). Container parsers can call
 * buildChildrenNode, which reads the array named by getChildContainName() and hands each object
 * element to buildChildNode. The create* helpers return preconfigured builders that take their
 * spacing, text size and colour from jsonContext.style, and subclasses may override them.
 */
package com.tencent.wxfun.json.base

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.util.XmlNodeBuilder

abstract class BaseJsonParser {
    abstract fun matches(root: JSONObject): Boolean

    abstract fun jsonType(): String

    abstract fun getChildContainName(): String

    /**
     * Returns null when the named array is missing, but returns a list, possibly empty, when the
     * array exists. Elements that are not JSONObjects are logged and skipped, and null results
     * from buildChildNode are dropped. Example: [obj, "x", obj], where the second object's
     * buildChildNode returns null, yields a list of one node and one logged error.
     */
    fun buildChildrenNode(jsonContext: JsonContext, root: JSONObject): List<XmlNodeBuilder>? {
        val childContainName = getChildContainName()
        val childJsonArray: JSONArray? = root.optJSONArray(childContainName)
        if (childJsonArray == null) {
            println("error: ${jsonType()} has no attr \"$childContainName : []\"")
            return null
        }
        val children = ArrayList<XmlNodeBuilder>()
        var i = 0
        val count = childJsonArray.length()
        while (i < count) {
            val childJson = childJsonArray.get(i) as? JSONObject
            if (childJson == null) {
                println("error: ${jsonType()} children is not JSONObject")
                // The index must advance before continue, or the while loop would retry the same
                // element forever.
                i++
                continue
            }
            // Only non-null results are kept, and they stay in array order.
            buildChildNode(jsonContext, childJson!!)?.run {
                children.add(this)
            }
            i++
        }
        return children
    }

    abstract fun buildChildNode(jsonContext: JsonContext, child: JSONObject): XmlNodeBuilder?

    abstract fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder?

    open fun createBaseRowLayout(jsonContext: JsonContext): XmlNodeBuilder {
        // A horizontal flow whose gaps in both directions come from the overall style intervals.
        val res = XmlNodeBuilder(jsonContext, "FlowLayout")
        res.setMatchWrap()
        res.horizontal()
        res.attr(562, jsonContext.style.overall.intervalHorizontal)
        res.attr(563, jsonContext.style.overall.intervalVertical)
        return res
    }

    /**
     * Unlike the row layout, only the vertical interval is set here.
     */
    open fun createBaseColumnLayout(jsonContext: JsonContext): XmlNodeBuilder {
        val res = XmlNodeBuilder(jsonContext, "FlowLayout")
        res.setMatchWrap()
        res.vertical()
        res.attr(563, jsonContext.style.overall.intervalVertical)
        return res
    }

    open fun createBaseLinearLayout(jsonContext: JsonContext): XmlNodeBuilder {
        val res =  XmlNodeBuilder(jsonContext, "LinearLayout")
        res.setMatchWrap()
        res.vertical()
        return res
    }

    open fun createDivideView(jsonContext: JsonContext): XmlNodeBuilder {
        val res = XmlNodeBuilder(jsonContext, "DivideLayout")
        res.setMatchWrap()
        res.attr(132, "center")
        res.attr(562, jsonContext.style.overall.intervalHorizontal)
        res.attr(563, jsonContext.style.overall.intervalVertical)
        return res
    }

    open fun createTextView(jsonContext: JsonContext): XmlNodeBuilder {
        val res = XmlNodeBuilder(jsonContext, "TextView")
        res.setWrapWrap()
        res.attr(106, jsonContext.style.text.textSize)
        res.attr(109, jsonContext.style.text.textColor)
        return res
    }
}
