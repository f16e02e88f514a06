/*
 * Builds a vertical list in the same way as the horizontal one, but under the COLUMN layout type.
 * It makes a column container with an optional title text view, then a match-width, wrap-height
 * vertical column holding the list binding and the child subtree.
 */
package com.tencent.wxfun.json.multi.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.multi.BaseMultiComponentParser
import com.tencent.wxfun.json.style.JC
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

class VerticalListMultiComponentParser : BaseMultiComponentParser() {

    override val layoutType: LayoutType
        get() = LayoutType.COLUMN

    override fun buildNodeReal(
        jsonContext: JsonContext,
        root: JSONObject
    ): XmlNodeBuilder? {
        val container = createBaseColumnLayout(jsonContext)
        val title = root.optString(JC.MultiComponent.Default.TITLE, null)
        title?.let {
            val t = createTextView(jsonContext).attr(292, it)
            container.addChild(t)
        }

        val data = getListData(root.optString(JC.MultiComponent.Default.LIST))

        // Unlike the horizontal list, no per-row item count is set here.
        val list = createBaseColumnLayout(jsonContext)
            .setMatchWrap()
            .vertical()
        data?.let {
            if (it.isNotEmpty()) {
                list.attr(566, data)
            }
        }

        buildChildrenNode(
            jsonContext,
            root
        )?.let {
            list.addChild(it)
        }

        // The list goes in after the title, so it follows the title in the container.
        container.addChild(list)
        return container
    }

    override fun jsonType(): String {
        return JC.MultiComponent.VerticalList.TYPE
    }
}
