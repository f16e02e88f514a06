/*
 * Builds the tree for the "message" surface: the shared base column layout, with the children
 * built from the root object appended when they are not null.
 */
package com.tencent.wxfun.json.surface.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.style.SurfaceType
import com.tencent.wxfun.json.surface.BaseSurfaceParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

internal class MessageSurfaceParser: BaseSurfaceParser() {
    override fun getSurfaceType(): SurfaceType {
        return SurfaceType.Message
    }

    override fun jsonType(): String {
        return "message"
    }

    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        return createBaseColumnLayout(jsonContext).apply {
            // A null result from buildChildrenNode leaves the column empty.
            buildChildrenNode(jsonContext, root)?.let {
                addChild(it)
            }
        }
    }
}
