/*
 * Collects one node's integer-keyed attributes and its child builders, then turns the whole
 * subtree into XmlNode objects. String values are converted to typed values through the
 * JsonContext when they are set, not at build time. All setters return the builder itself so calls
 * can be chained. build() descends recursively through the child builders.
 */
package com.tencent.wxfun.json.util

import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlNode

class XmlNodeBuilder(
    private val jsonContext: JsonContext,
    private val name: String
) {
    /**
     * Keyed by attribute id, so setting the same key again replaces the earlier value. The built
     * node lists attributes in hash-map iteration order, not in the order they were set.
     */
    private val attrs = HashMap<Int, TypedValue>()
    private val children = ArrayList<XmlNodeBuilder>()
    /**
     * No method of this class assigns text, so every built node gets this initial value.
     */
    private var text = ""

    /**
     * Empty values are skipped, which keeps any earlier value for the key. Non-empty strings are
     * converted by jsonContext.getTypedValue using the key.
     */
    fun attr(key: Int, value: String): XmlNodeBuilder {
        if (value.isNotEmpty()) {
            attrs[key] = jsonContext.getTypedValue(key, value)
        }
        return this
    }

    /**
     * Stores the typed value as given, with no empty check.
     */
    fun attr(key: Int, value: TypedValue): XmlNodeBuilder {
        attrs[key] = value
        return this
    }

    /**
     * Null children are ignored, so callers can pass optional results directly.
     */
    fun addChild(child: XmlNodeBuilder?): XmlNodeBuilder {
        child?.let {
            children.add(it)
        }
        return this
    }

    fun addChild(child: List<XmlNodeBuilder>): XmlNodeBuilder {
        children.addAll(child)
        return this
    }

    fun width(width: String) = attr(201, width)
    fun height(height: String) = attr(202, height)
    fun paddingLeft(value: String) = attr(171, value)
    fun paddingRight(value: String) = attr(173, value)
    fun paddingTop(value: String) = attr(172, value)
    fun paddingBottom(value: String) = attr(174, value)

    fun marginLeft(value: String) = attr(204, value)
    fun marginRight(value: String) = attr(206, value)
    fun marginTop(value: String) = attr(205, value)
    fun marginBottom(value: String) = attr(207, value)

    /**
     * horizontal() and vertical() write the same key, so whichever is called last wins.
     */
    fun horizontal(): XmlNodeBuilder {
        attr(153, "horizontal")
        return this
    }

    fun vertical(): XmlNodeBuilder {
        attr(153, "vertical")
        return this
    }

    fun setMatchMatch(): XmlNodeBuilder {
        width("match_parent")
        height("match_parent")
        return this
    }

    fun setMatchWrap(): XmlNodeBuilder {
        width("match_parent")
        height("wrap_content")
        return this
    }

    fun setWrapMatch(): XmlNodeBuilder {
        width("wrap_content")
        height("match_parent")
        return this
    }

    fun setWrapWrap(): XmlNodeBuilder {
        width("wrap_content")
        height("wrap_content")
        return this
    }

    /**
     * Each call builds fresh lists and recursively builds every child. Every attribute gets an
     * empty prefix.
     */
    fun build(): XmlNode {
        return XmlNode(
            name = name,
            attrs = attrs.map { XmlAttr(name = it.key, prefix = "", typedValue = it.value) }.toMutableList(),
            children = children.map { it.build() }.toMutableList(),
            text = text
        )
    }
}
