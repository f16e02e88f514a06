/*
 * Turns a "radiobox" JSON object into a vertical FunMultipleCheckBoxView in single-select mode. It
 * holds one FunCheckBoxView per option object, carrying that option's text, id, sizes, style
 * colours and a radio selector. Options are mapped in array order, and only the first option
 * marked checked is set to "true".
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

class RadioboxComponentParser : BaseComponentParser() {
    override fun jsonType(): String {
        return "radiobox"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val options = root.optJSONArray("options")
        return XmlNodeBuilder(jsonContext, "FunMultipleCheckBoxView").apply {
            setWrapWrap()
            vertical()
            attr(564, "selectSingle")
            attr(562, jsonContext.style.overall.intervalHorizontalInner)
            attr(563, jsonContext.style.overall.intervalVerticalInner)
            attr(615, "false")
            root.optString("key")?.let {
                attr(439, it)
            }
            // childs，只有第一个 checked 的选项被选中
            var hasChecked = false
            // A missing options array gives an empty range, so the group is built with no
            // children.
            val cs = (0 until (options?.length() ?: 0)).toList()
                .mapNotNull {
                    val o = options?.getJSONObject(it)
                    // A null object is dropped by mapNotNull instead of adding an empty item.
                    if (o == null) {
                        null
                    } else {
                        XmlNodeBuilder(jsonContext, "FunCheckBoxView").apply {
                            setWrapWrap()
                            horizontal()
                            attr(545, "19dp")
                            attr(546, "19dp")
                            attr(106, jsonContext.style.text.textSize)
                            attr(109, jsonContext.style.text.textColor)
                            attr(547, "10dp")
                            o.optString("text")?.let {
                                attr(292, it)
                            }
                            o.optString("id")?.let {
                                attr(439, it)
                            }
                            // hasChecked is shared across the mapping, so order matters: with
                            // options a and b both checked, a gets "true" and b gets "false".
                            val be = !hasChecked && o.optBoolean("checked")
                            attr(444, if (be) "true" else "false")
                            if (be) {
                                hasChecked = true
                            }
                            attr(
                                555,
                                jsonContext.putSelect("@selector/json_common_radiobox")
                            )
                        }
                    }
                }
            addChild(cs)
        }
    }

}
