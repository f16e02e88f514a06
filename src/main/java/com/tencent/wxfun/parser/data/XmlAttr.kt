/*
 * Holds one parsed XML attribute: its prefix, name id, string value and typed value.
 */
package com.tencent.wxfun.parser.data

data class XmlAttr(
    val prefix: String = "",
    val name: Int = 0,
    var value: String = "",
    val typedValue: TypedValue = TypedValue()
) {
    companion object {
        val EMPTY = XmlAttr()
    }

    /**
     * Also clones typedValue, which the data-class copy() would share.
     */
    fun clone(): XmlAttr {
        return XmlAttr(
            prefix, name, value,
            typedValue.clone()
        )
    }
}
