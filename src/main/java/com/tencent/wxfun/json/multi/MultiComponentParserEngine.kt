/*
 * Singleton that hands a JSON object to the first multi-component parser whose matches() accepts
 * its type, and passes any other object to ComponentParserEngine.
 */
package com.tencent.wxfun.json.multi

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.base.BaseJsonParserEngine
import com.tencent.wxfun.json.component.ComponentParserEngine
import com.tencent.wxfun.json.multi.impl.HorizontalListMultiComponentParser
import com.tencent.wxfun.json.multi.impl.VerticalListMultiComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

object MultiComponentParserEngine : BaseJsonParserEngine() {

    /**
     * Order sets precedence in firstOrNull; the two parsers match distinct type strings,
     * horizontal_list and vertical_list.
     */
    private val builders: List<BaseJsonParser> = arrayListOf<BaseMultiComponentParser>(
        HorizontalListMultiComponentParser(),
        VerticalListMultiComponentParser()
    )

    override fun getBuilders(): List<BaseJsonParser> = builders

    override fun buildNode(
        jsonContext: JsonContext,
        root: JSONObject
    ): XmlNodeBuilder? {
        val parser = builders.firstOrNull {
            it.matches(root)
        }
        // Objects that are not lists fall through here, so this engine can take any node.
        if (parser == null) {
            return ComponentParserEngine.buildNode(jsonContext, root)
        }
        return parser.buildNode(jsonContext, root)
    }
}
