/*
 * Turns a "checkbox" component into a vertical FunMultipleCheckBoxView. Its children are one
 * FunCheckBoxView per entry in "options", each carrying that option's text, id and checked flag.
 * The group takes its spacing from the context's inner interval values. Each option gets the
 * checkbox selector registered through jsonContext.putSelect.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * CheckBox 多选框。
 * CheckBox 允许多选，需要指定 key 作为回填内容的字段名称，每个 option 选项包括：
 * id：唯一标识
 * text：选项文本
 * checked：是否默认选中
 */
internal class CheckboxComponentParser : BaseComponentParser(){
    override fun jsonType(): String {
        return "checkbox"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val builder = XmlNodeBuilder(jsonContext, "FunMultipleCheckBoxView")
        builder.setWrapWrap()
        builder.vertical()
        builder.attr(564, "selectMultiple")
        builder.attr(562, jsonContext.style.overall.intervalHorizontalInner)
        builder.attr(563, jsonContext.style.overall.intervalVerticalInner)
        builder.attr(615, "false")
        root.optString("key")?.run {
            builder.attr(439, this)
        }
        val options = root.optJSONArray("options")
        val children = ArrayList<XmlNodeBuilder>()
        // A missing "options" array gives zero iterations, so the group is still emitted, with no
        // children.
        val childCount = options?.length() ?: 0
        for (i in 0 until childCount) {
            val option = options?.getJSONObject(i)
            // Null entries are skipped, and the remaining options keep their order.
            if (option == null) {
                continue
            }
            val child = XmlNodeBuilder(jsonContext, "FunCheckBoxView")
            child.setWrapWrap()
            child.horizontal()
            child.attr(545, "19dp")
            child.attr(546, "19dp")
            child.attr(106, jsonContext.style.text.textSize)
            child.attr(109, jsonContext.style.text.textColor)
            child.attr(547, "10dp")
            option.optString("text")?.run {
                child.attr(292, this)
            }
            option.optString("id")?.run {
                child.attr(439, this)
            }
            // The checked boolean is written as the string "true" or "false".
            child.attr(444, if (option.optBoolean("checked")) {
                "true"
            } else {
                "false"
            })
            child.attr(555, jsonContext.putSelect("@selector/json_common_checkbox"))

            children.add(child)
        }
        // All option nodes are attached in a single call after the loop.
        builder.addChild(children)
        return builder
    }

}
