/*
 * Builds the tree for the "modal" surface. It uses the same column and children as the other
 * surfaces, then always appends a hidden error text view and a submit button. The button's label
 * and its click payload both come from the optional "submit" object of the root.
 */
package com.tencent.wxfun.json.surface.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.style.StyleSet
import com.tencent.wxfun.json.style.SurfaceType
import com.tencent.wxfun.json.surface.BaseSurfaceParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

class ModalSurfaceParser: BaseSurfaceParser() {
    override fun getSurfaceType(): SurfaceType {
        return SurfaceType.MODAL
    }

    override fun jsonType(): String {
        return "modal"
    }

    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        return createBaseColumnLayout(jsonContext).apply {
            buildChildrenNode(jsonContext, root)?.let {
                addChild(it)
            }
            // May be null when the root has no "submit" object. The button then shows the default
            // label 提交, and its click payload carries no "submit" entry.
            val submitJsonObject = root.optJSONObject("submit")
            // Hidden error hint text followed by the submit button
            addChild(
                arrayListOf(
                    createTextView(jsonContext)
                        .attr(136, "center")
                        .attr(165, "funview_modal_check_empty_error_show_textview")
                        .attr(109, "#FF6963")
                        .attr(177, "gone"),
                    createTextView(jsonContext)
                        .setMatchWrap()
                        .attr(171, "12dp")
                        .attr(173, "12dp")
                        .attr(172, "9dp")
                        .attr(174, "9dp")
                        .attr(136, "center")
                        .attr(132, "center")
                        .attr(555, jsonContext.putSelect("@selector/json_common_button", StyleSet.BUTTON.STYLE.OUTSTAND.value))
                        .attr(292, submitJsonObject?.optString("text", null) ?: "提交")
                        .attr(553, getSubmitOnclick(submitJsonObject))
                )
            )
        }
    }

    /**
     * Serialises a fixed schema and type, plus the whole submit object when there is one, into a
     * JSON string for the button's click attribute. For example, with no submit object the string
     * holds only the "schema" and "type" keys.
     */
    private fun getSubmitOnclick(submitJsonObject: JSONObject?): String{
        return JSONObject().also {json->
            json.put("schema", "wxwork://submit")
            json.put("type", 2004)
            submitJsonObject?.let { json.put("submit", it) }
        }.toString()
    }
}
