/*
 * Holds a parsed XML element tree and renders it as indented text. Rendering recurses into the
 * children, adding one tab per level, and resolves attribute values through a string pool the
 * caller supplies.
 */
package com.tencent.wxfun.parser.data

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.Typedef

/**
 * Abstract XML node
 * @param name This node's name
 * @param attrs This node's attribution collection
 * @param children This node's children
 * @param text This node's text
 */
data class XmlNode(
    val name: String = "",
    val attrs: List<XmlAttr> = ArrayList(),
    val children: List<XmlNode> = ArrayList(),

    val text: String = "",
){
    companion object{
        val EMPTY = XmlNode()
    }

    /**
     * Built once from attrs when the node is created, providing lookups by name id and flag
     * detection.
     */
    val attributes = XmlAttrList(attrs)

    fun toString(stringPool: StringContainer): String {
        return this.toString("", stringPool)
    }

    private fun toString(curPrefix: String, stringPool: StringContainer): String{
        val newPrefix = "$curPrefix\t"
        val result = StringBuilder()
        result.append("$curPrefix<$name\n")
        this.attrs.forEach {
            try {
                // Color values print as their raw number, and every other type is resolved through
                // the string pool. An attribute whose rendering throws is skipped silently, and
                // the remaining attributes are still written.
                val ret = if (it.typedValue.type == Typedef.COLOR.typeID)
                    it.typedValue.value.toString()
                else
                    it.typedValue.resString(stringPool)
                result.append(newPrefix + it.prefix + ":" + it.name + " = \"" + ret + "\"\n")
            } catch (e: Exception){
            }
        }
        result.append("$curPrefix>\n" + this.text + "\n")
        this.children.forEach {
            result.append(it.toString(newPrefix, stringPool))
        }
        result.append("$curPrefix</$name>\n")
        return result.toString()
    }
}
