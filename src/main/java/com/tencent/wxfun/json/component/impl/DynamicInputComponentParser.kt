/*
 * Builds a vertical input section from a JSON object. The section holds an optional bold label
 * text view above a FunDynamicInputView whose key, hint, size limits, icons, colours and spacing
 * are set as numbered attributes. The label text is kept after the label view is added, so it can
 * prefix the empty-input message later. buildNode returns the outer column, not the input view
 * itself.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * 动态输入框
 */
class DynamicInputComponentParser : BaseComponentParser() {

    override fun jsonType(): String {
        return "dynamic_input"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val rootView = createBaseColumnLayout(jsonContext)
        rootView.attr(563, jsonContext.style.overall.intervalVerticalInner)

        // 标签文本，同时用于拼接错误提示
        var label = ""
        // A label is added only when both the label object and its text are present; otherwise
        // label stays empty and the empty-input message gets no prefix.
        root.optJSONObject("label")?.let { labelObj ->
            labelObj.optString("text")?.let { text ->
                val labelView = createTextView(jsonContext)
                labelView.setWrapWrap()
                labelView.attr(292, text)
                labelView.attr(108, "bold")
                rootView.addChild(labelView)
                label = text
            }
        }

        val content = XmlNodeBuilder(jsonContext, "FunDynamicInputView")
        content.setMatchWrap()
        root.optString("key")?.let {
            content.attr(439, it)
        }
        root.optString("hint")?.let {
            content.attr(293, it)
        }
        // Each size bound is written only when above zero, so a missing, zero or negative init,
        // least or most leaves that attribute unset; for example {"init":2,"most":0} sets only
        // attribute 574, to "2".
        root.optJSONObject("size")?.let {
            val init = it.optInt("init")
            if (init > 0) {
                content.attr(574, init.toString())
            }
            val least = it.optInt("least")
            if (least > 0) {
                content.attr(567, least.toString())
            }
            val most = it.optInt("most")
            if (most > 0) {
                content.attr(568, most.toString())
            }
        }
        content.attr(106, jsonContext.style.text.textSize)
        content.attr(573, jsonContext.putDrawable("@drawable/json_common_input_add_btn"))
        content.attr(570, "添加选项")
        content.attr(
            572,
            jsonContext.putDrawable("@drawable/json_common_input_close_btn")
        )
        content.attr(576, "#FFFFFFFF")
        content.attr(111, "#FFB2B2B2")
        content.attr(563, jsonContext.style.overall.intervalVerticalInner)
        content.attr(
            581,
            jsonContext.putDrawable("@drawable/json_common_input_close_btn_disable")
        )
        content.attr(582, "6dp")
        content.attr(583, "14dp")
        content.attr(584, "20dp")
        content.attr(540, "12dp")
        content.attr(541, "10dp")
        // The flag and the message are both set whenever the key exists, whether its value is true
        // or false; with label "Options" the message becomes "Options动态输入框不能为空".
        if (root.has("allow_empty")) {
            // 是否允许为空开关
            val allowEmpty = root.optBoolean("allow_empty")
            if (allowEmpty) {
                content.attr(597, "true")
            } else {
                content.attr(597, "false")
            }
            content.attr(598, "$label" + "动态输入框不能为空")
        }

        rootView.addChild(content)

        return rootView
    }
}
