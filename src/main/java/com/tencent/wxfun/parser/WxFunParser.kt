/*
 * Rewrites an XML node's attribute values in place by passing each non-empty value, with a data
 * object, through ValueConverter. A null data object leaves the node unchanged.
 */
package com.tencent.wxfun.parser

import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.expression.ValueConverter

@Deprecated("use WxFunViewBuilder")
object WxFunParser {

//----------------------------------------数据解析-----------------------------------------------

    private fun parseDataToNode(node: XmlNode, data: Any?) {
        if (data == null) return
        // Empty values are filtered out first, so the converter never receives them.
        val filterAttr = ArrayList<XmlAttr>().apply {
            node.attrs.forEach {
                if (it.value.isNotEmpty()) {
                    add(it)
                }
            }
        }
        filterAttr.forEach {
            it.value = ValueConverter.convertValue(it.value, data)
        }
    }

}
