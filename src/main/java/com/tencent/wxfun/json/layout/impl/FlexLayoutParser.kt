/*
 * Handles "flex_layout" by building a divide view. "num_inline" is copied as a string when
 * present, and a fixed "false" flag is always set. The "weight" array is joined into a comma list,
 * and the built children node is added last.
 */
package com.tencent.wxfun.json.layout.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.layout.BaseLayoutParser
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder
import com.tencent.wxfun.monitor.safe

class FlexLayoutParser : BaseLayoutParser() {
    override fun jsonType(): String = "flex_layout"
    override fun getLayoutType() = LayoutType.FLEX
    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val divideView = createDivideView(jsonContext)
        root.optString("num_inline", null)?.let {
            divideView.attr(561, it)
        }
        divideView.attr(612, "false")
        // Joins the weights with commas, e.g. [2, 1, 1] becomes "2,1,1". The first value goes in
        // without a comma because the builder is still empty. An empty array skips the loop
        // entirely.
        root.optJSONArray("weight")?.let { array ->
            safe {
                StringBuilder().let { stringBuilder ->
                    array.length().takeIf { it > 0 }?.let { size ->
                        var index = 0
                        do {
                            if (stringBuilder.isEmpty()) stringBuilder.append(array.optInt(index))
                            else stringBuilder.append(",").append(array.optInt(index))
                        } while (++index < size)

                    }
                    divideView.attr(565, stringBuilder.toString())
                }
            }
        }
        buildChildrenNode(jsonContext, root)?.let {
            divideView.addChild(it)
        }
        return divideView
    }

}
