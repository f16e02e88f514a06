/*
 * Handles "row_layout". The base buildNode pushes ROW around this call. A row container is
 * created, and the children node is added when buildChildrenNode returns non-null; otherwise the
 * container is returned with no child.
 */
package com.tencent.wxfun.json.layout.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.layout.BaseLayoutParser
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

class RowLayoutParser : BaseLayoutParser() {
    override fun jsonType(): String = "row_layout"
    override fun getLayoutType() = LayoutType.ROW
    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val rowLayoutNode = createBaseRowLayout(jsonContext)
        buildChildrenNode(jsonContext, root)?.let {
            rowLayoutNode.addChild(it)
        }
        return rowLayoutNode
    }
}
