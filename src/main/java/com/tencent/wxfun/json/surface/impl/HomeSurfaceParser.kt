/*
 * Builds the tree for the "home" surface: a base column layout, with the children built from the
 * root JSON object appended to it whenever any are produced.
 */
package com.tencent.wxfun.json.surface.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.style.SurfaceType
import com.tencent.wxfun.json.surface.BaseSurfaceParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * home 解析器
 */
internal class HomeSurfaceParser: BaseSurfaceParser() {
    override fun getSurfaceType(): SurfaceType {
        return SurfaceType.HOME
    }

    override fun jsonType(): String {
        return "home"
    }

    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        return createBaseColumnLayout(jsonContext).apply {
            val childNodes = buildChildrenNode(jsonContext, root)
            // buildChildrenNode may return null, and then the column is returned with no children.
            if (childNodes != null) {
                addChild(childNodes)
            }
        }
    }
}
