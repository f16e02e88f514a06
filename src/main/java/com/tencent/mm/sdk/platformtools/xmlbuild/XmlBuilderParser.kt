/*
 * Holds the parsed key-value map of one XML message and builds tag trees for writing XML. The
 * constructor fills map from a given map, or else from the XML through the shared cache or
 * XmlParser. tag() grows trees in tagMap from dotted keys, and toXml renders each root.
 */
package com.tencent.mm.sdk.platformtools.xmlbuild

import com.tencent.mm.sdk.platformtools.LruCache
import com.tencent.mm.sdk.platformtools.XmlParser

class XmlBuilderParser(
    xml: String? = null,
    tag: String = "",
    defaultMap: Map<String, String>? = null
) {

    companion object {
        /**
         * Shared by all instances and keyed by the whole XML string.
         */
        val lruCache = LruCache<String, Map<String, String>>(500)
    }

    /**
     * Xml 的标签的集合,用于解析输出xml
     */
    val tagMap = HashMap<String, PrintXmlTag>()

    /**
     * Xml 的值的集合
     */
    var map: Map<String, String>? = null

    init {
        // A supplied map takes precedence over the XML; with neither, map stays null.
        if (defaultMap != null) {
            map = defaultMap
        } else if (!xml.isNullOrEmpty()) {
            map = if (lruCache.check(xml)) {
                lruCache.get(xml)!!
            } else {
                XmlParser.parseXml(xml, tag, null)
            }
        }
    }

    fun get(key: String): String? {
        return map?.get(key)
    }

    fun tag(tag: String, property: Any?) {
        // The segment before the first dot is skipped, so keys start with a dot; a key with no dot
        // adds nothing.
        val tags = tag.split(".")
        var tempTag: PrintXmlTag? = null
        val stringBuffer = StringBuffer()
        for (i in 1 until tags.size) {
            val itemTag = tags[i]
            if (stringBuffer.isNotEmpty()) {
                stringBuffer.append(".${itemTag}")
            } else {
                stringBuffer.append("$itemTag")
            }

            // For ".msg.appmsg.title", "msg" becomes the root in tagMap, "appmsg" becomes its
            // child with fullName "msg.appmsg", and "title" becomes a child of that and holds
            // property.
            if (tempTag == null && !tagMap.containsKey(itemTag)) {
                tagMap[itemTag] = PrintXmlTag(
                    fullName = stringBuffer.toString(),
                    name = itemTag
                )
            }
            if (tempTag == null) {
                tempTag = tagMap[itemTag]
            }

            if (i == tags.size - 1) {
                // A last segment such as "$appid" sets attribute appid on the tag reached by the
                // earlier segments instead of adding a child.
                if (itemTag.indexOf("$") > -1) {
                    val split = itemTag.split("$")
                    val tagItemName = split[0]
                    val attrName = split[1]
                    tempTag!!.attr[attrName] = property
                } else {
                    // Children are matched by name only, so writing the same path twice overwrites
                    // property instead of adding a second tag.
                    var childTag = tempTag!!.child.firstOrNull {
                        it.name == itemTag
                    }
                    if (childTag == null) {
                        childTag = PrintXmlTag(
                            fullName = stringBuffer.toString(),
                            name = itemTag
                        )
                        tempTag.child.add(
                            childTag
                        )
                    }
                    childTag.property = property
                }
            } else if (tempTag!!.fullName != stringBuffer.toString()) {
                var childTag = tempTag.child.firstOrNull {
                    it.name == itemTag
                }
                if (childTag == null) {
                    childTag = PrintXmlTag(
                        fullName = stringBuffer.toString(),
                        name = itemTag
                    )
                    tempTag.child.add(
                        childTag
                    )
                }
                tempTag = childTag
            }
        }
    }

    fun toXml(isTrim: Boolean): String {
        val stringBuffer = StringBuffer()
        for (entry in tagMap) {
            // Roots are joined with newlines in HashMap order, which need not match the order they
            // were added.
            stringBuffer.append((if (stringBuffer.isNotEmpty()) "\n" else "") + toXml(entry.value, isTrim))
        }
        return stringBuffer.toString()
    }
}
