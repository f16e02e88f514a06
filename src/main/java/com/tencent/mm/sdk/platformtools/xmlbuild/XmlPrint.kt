package com.tencent.mm.sdk.platformtools.xmlbuild

/**
 * Escapes the five XML special characters, so the text can stand inside a tag or an attribute.
 */
fun toEscapeXml(value: String): String {
    val sb = StringBuilder(value.length)
    for (c in value) {
        when (c) {
            '&' -> sb.append("&amp;")
            '<' -> sb.append("&lt;")
            '>' -> sb.append("&gt;")
            '"' -> sb.append("&quot;")
            '\'' -> sb.append("&apos;")
            else -> sb.append(c)
        }
    }
    return sb.toString()
}

/**
 * Prints one tag tree. Values are written as given (setMap escapes them beforehand). With isTrim a
 * tag that holds no value, attribute or child is left out.
 */
fun toXml(tag: PrintXmlTag, isTrim: Boolean): String {
    val children = StringBuilder()
    tag.child.forEach { children.append(toXml(it, isTrim)) }
    val value = tag.property?.toString() ?: ""
    val attrs = tag.attr.filterValues { it != null }
    if (isTrim && value.isEmpty() && attrs.isEmpty() && children.isEmpty()) {
        return ""
    }
    val sb = StringBuilder("<").append(tag.name)
    attrs.forEach { (k, v) -> sb.append(' ').append(k).append("=\"").append(v).append('"') }
    return sb.append('>').append(value).append(children).append("</").append(tag.name).append('>').toString()
}
