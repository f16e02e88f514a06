/*
 * Groups expression attributes with optional child XML nodes.
 */
package com.tencent.wxfun.parser.data

import com.tencent.wxfun.platform.data.ICopyData

class ExpressionNode(
    var attrs: MutableList<ExpressionAttr> = mutableListOf(),
    var children: List<XmlNode>? = null
): ICopyData {
    /**
     * Both lists are new, but the ExpressionAttr and XmlNode elements are shared.
     */
    override fun copy(): ExpressionNode {
        return ExpressionNode(attrs.toMutableList(), children?.toMutableList())
    }

    /**
     * A null and an empty children list both count as empty.
     */
    fun isEmpty(): Boolean {
        return attrs.isEmpty() && children.isNullOrEmpty()
    }

}
