/*
 * Builds message XML from fields and reads fields back from a flat key-value map. Writes go
 * through setMap and xmlTag into the XmlBuilderParser held in xmlParse, which toXml renders. Any
 * value equal to a recorded default is left out. Reads replace xmlParse with a parser built from
 * XML or a map, then pass its map to parse(values), which subclasses can override. INIT_DEFAULT
 * calls must come before INIT_TOXML calls, since a default only suppresses tags written after it.
 */
package com.tencent.mm.sdk.platformtools.xmlbuild

import com.tencent.mm.sdk.platformtools.Log

abstract class AbsXmlBuilder : IXmlBuilder {

    companion object {
        const val TAG = "MicroMsg.AbsMsg"

        /**
         * 通过类名加 "Impl" 后缀反射创建实现类实例
         */
        @Suppress("UNCHECKED_CAST")
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
        fun <T> impl(clazz: Class<T>): T {
            // Loads the class named clazz plus "Impl", e.g. a.b.Foo gives a.b.FooImpl, which needs
            // a no-argument constructor; a missing class or failed construction throws.
            return Class.forName(clazz.name + "Impl").newInstance() as T
        }
    }

    enum class TYPE {
        INIT_DEFAULT,
        INIT_TOXML // toXml
    }

    /**
     * fromXml and parse can replace this, and the tags written to the old parser go with it.
     */
    var xmlParse = XmlBuilderParser()

    var isTrim = false

    /**
     * 默认值,xmlTag 时值与默认值相同的 key 会被跳过
     */
    val defaultValueMap = HashMap<String, Any?>()

    open fun setValue(type: TYPE) {
    }

    override fun toXml(): String {
        xmlParse.apply {
            return toXml(isTrim)
        }
    }

    private fun toPrintXml(tag: PrintXmlTag): String {
        val stringBuffer = StringBuffer()

        val childBuffer = StringBuffer()
        tag.child.forEach {
            childBuffer.append(toPrintXml(it))
        }

        if (childBuffer.isNotEmpty() || tag.attr.isNotEmpty() || tag.content?.isNotEmpty() == true) {
            val attrBuffer = StringBuffer()
            for (attr in tag.attr) {
                attrBuffer.append(" ${attr.key}=\"${attr.value}\"")
            }
            if (attrBuffer.isNotEmpty()) {
                stringBuffer.append("<${tag.name}${attrBuffer}>")
            } else {
                stringBuffer.append("<${tag.name}>")
            }

            if (childBuffer.isNotEmpty()) {
                stringBuffer.append(childBuffer)
            }

            if (tag.content != null) {
                stringBuffer.append("<![CDATA[${tag.content}]]>")
            }

            stringBuffer.append("</${tag.name}>")
        }
        return stringBuffer.toString()
    }

    fun defaultMap(key: String, value: Any?) {
        // Stores the string form, so 1 and "1" count as the same default.
        defaultValueMap[key] = value?.toString()
    }

    override fun fromXml(xml: String) {
        xmlParse = XmlBuilderParser(xml, "msg")
        xmlParse.apply {
            map?.let { parse(it) }
        }
    }

    override fun parse(values: Map<String, String>) {
        // Only a map with different contents replaces the parser; fromXml and parse() pass the
        // parser's own map, so xmlParse and its tags are kept.
        if (xmlParse.map != values) {
            xmlParse = XmlBuilderParser(defaultMap = values)
        }
    }

    fun setMap(
        type: TYPE,
        key: String,
        value: Any?,
        toXml: Boolean = true,
        escapeXml: Boolean = true
    ) {
        // INIT_DEFAULT only records a default; the other type writes a tag unless toXml is false,
        // passing strings through toEscapeXml when escapeXml is set.
        if (type == TYPE.INIT_DEFAULT) {
            defaultMap(key, value)
        } else if (toXml) {
            if (value != null && value is String && escapeXml) {
                xmlTag(key, toEscapeXml(value))
            } else {
                xmlTag(key, value)
            }
        }
    }

    fun xmlTag(key: String, value: Any?) {
        value ?: return
        // defaultMap("k", 1) followed by xmlTag("k", 1) writes nothing; a null value is never
        // written.
        if (defaultValueMap.containsKey(key) && defaultValueMap[key] == value.toString()) {
            return
        }
        Log.i(TAG, "xmlTag: key:%s, value:%s", key, value)
        xmlParse.tag(key, value)
    }

    fun parse() {
        xmlParse.apply {
            map?.let { parse(it) }
        }
    }

    fun getValues(): Map<String, String>? {
        xmlParse.apply {
            return map
        }
    }

    fun isParsed(): Boolean {
        xmlParse.apply {
            // Null and empty maps both count as not parsed.
            return !map.isNullOrEmpty()
        }
    }

    fun reset() = apply {
        // Clears only the pending tags and keeps the parsed map; returns this for chaining.
        xmlParse.tagMap.clear()
    }


    data class PrintXmlTag(
        val name: String,
        val attr: Map<String, String> = HashMap(),
        val child: List<PrintXmlTag> = ArrayList(),
        val content: String? = null
    )
}
