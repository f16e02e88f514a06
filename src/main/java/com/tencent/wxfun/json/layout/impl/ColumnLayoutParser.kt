/*
 * Handles "column_layout". The base buildNode pushes COLUMN around this call. A column container
 * is created, and the built children node is added only when buildChildrenNode returns non-null;
 * otherwise the container is returned with no child.
 */
package com.tencent.wxfun.json.layout.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.layout.BaseLayoutParser
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

class ColumnLayoutParser : BaseLayoutParser() {
    override fun jsonType(): String = "column_layout"
    override fun getLayoutType() = LayoutType.COLUMN
    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val columnLayoutNode = createBaseColumnLayout(jsonContext)
        buildChildrenNode(jsonContext, root)?.let {
            columnLayoutNode.addChild(it)
        }
        return columnLayoutNode
    }

}
