/*
 * Builds a horizontal list while ROW is the pushed layout type. The result is a column container
 * holding an optional title text view, then a horizontal divide view. That view carries the item
 * count per row, the list binding and the built child subtree. For num_inline, 0 gives 3, 4 stays
 * 4 and 9 is cut to 5.
 */
package com.tencent.wxfun.json.multi.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.multi.BaseMultiComponentParser
import com.tencent.wxfun.json.style.JC
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

class HorizontalListMultiComponentParser : BaseMultiComponentParser() {

    override val layoutType: LayoutType
        get() = LayoutType.ROW

    override fun buildNodeReal(
        jsonContext: JsonContext,
        root: JSONObject
    ): XmlNodeBuilder? {
        val container = createBaseColumnLayout(jsonContext)
        // Passing null as the default means the title view is added only when a title is present.
        val title = root.optString(JC.MultiComponent.Default.TITLE, null)
        title?.let {
            val t = createTextView(jsonContext).attr(292, it)
            container.addChild(t)
        }

        val data = getListData(root.optString(JC.MultiComponent.Default.LIST))

        // Items per row: defaults to 3, capped at 5.
        val list = createDivideView(jsonContext)
            .setWrapWrap()
            .horizontal()
            .attr(
                561,
                (root.optInt(JC.MultiComponent.HorizontalList.NUM_IN_LINE).takeIf { it != 0 }
                    ?: 3).coerceAtMost(5).toString()
            )
        data?.let {
            if (it.isNotEmpty()) {
                list.attr(566, data)
            }
        }

        // When no child subtree is built, the list is still added, just without children.
        buildChildrenNode(
            jsonContext,
            root
        )?.let {
            list.addChild(it)
        }

        container.addChild(list)
        return container
    }

    override fun jsonType(): String {
        return JC.MultiComponent.HorizontalList.TYPE
    }
}
