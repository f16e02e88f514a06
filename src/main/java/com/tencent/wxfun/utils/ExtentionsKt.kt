/*
 * Reshapes lists of parsed XML attributes into maps keyed by each attribute's int name, and
 * converts an ExpressionAttr into an XmlAttr.
 */
@file:JvmName("ExtentionsKt")

package com.tencent.wxfun.utils

import com.tencent.wxfun.parser.data.ExpressionAttr
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlAttr

/**
 * If two attributes share a name, the later one in the list wins.
 */
fun List<XmlAttr>.convertAttrsList(): Map<Int, XmlAttr> {
    val attrsList: MutableMap<Int, XmlAttr> = HashMap()
    for (attr in this) {
        attrsList[attr.name] = attr
    }
    return attrsList
}

fun List<XmlAttr>.convertAttrsMap(): Map<Int, String> {
    val attrsMap: MutableMap<Int, String> = HashMap()
    for (attr in this) {
        attrsMap[attr.name] = attr.value
    }
    return attrsMap
}

fun Map<Int, XmlAttr>.convertAttrsMap(): Map<Int, String> {
    val attrsMap: MutableMap<Int, String> = HashMap()
    for ((key, value) in this) {
        attrsMap[key] = value.value
    }
    return attrsMap
}

/**
 * A null attrValue becomes TypedValue.EMPTY; the first and third arguments are empty strings.
 */
fun ExpressionAttr.toXmlAttr(): XmlAttr {
    return XmlAttr(
        "",
        name,
        "",
        attrValue ?: TypedValue.EMPTY
    )
}
