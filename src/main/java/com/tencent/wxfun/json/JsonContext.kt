package com.tencent.wxfun.json

import com.tencent.wxfun.json.style.StyleContext
import com.tencent.wxfun.parser.data.TypedValue

/**
 * What the JSON converters need from their host: typed attribute values and a string pool.
 * [FunJson.parser] supplies the style and the drawable and selector resources of one parse.
 */
interface JsonContext {
    /** How an attribute value is to be read. */
    enum class JsonTypedef {
        DEFAULT
    }

    fun getTypedValue(nameId: Int, value: String, type: JsonTypedef = JsonTypedef.DEFAULT): TypedValue

    fun putString(string: String): Int

    val style: StyleContext
        get() = throw UnsupportedOperationException("style is given by FunJson.parser")

    /** Registers a drawable and returns the attribute value that refers to it. */
    fun putDrawable(name: String): String = name

    /** Registers a selector in the given style and returns the attribute value that refers to it. */
    fun putSelect(selectorName: String, style: String = ""): String = selectorName
}
