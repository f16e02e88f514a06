/*
 * Builds a selection row: an optional bold label text view followed by a 42dp-high
 * FunSelectionView whose text, id and option list come from the options array. getInteraction
 * turns the options into a protocol object of type 5001 that lists each option's text and id, and
 * it also returns the option to show first. The label's location decides whether the outer layout
 * runs vertically or horizontally. That orientation is set on labelBuilder while the label itself
 * is being built.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder

class SelectorComponentParser : BaseComponentParser() {
    override fun jsonType(): String {
        return "selector"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        val labelBuilder = createBaseLinearLayout(jsonContext).setMatchWrap()

        val labelObj = root.optJSONObject("label")
        val text = labelObj?.optString("text") ?: ""
        // A label is made only for a label object with non-empty text; otherwise label is null and
        // is still passed to addChild.
        val label = if (labelObj != null && text.isNotEmpty()) {
            createTextView(jsonContext).setWrapWrap().apply {
                attr(292, text)
                val location = labelObj.optString("location")

                // A left label gets attribute 296 "1", end alignment and 150dp on attribute 244. A
                // top or bottom label stacks label and selector vertically, and any other
                // location, including none, keeps them side by side.
                if (location == "left") {
                    attr(296, "1")
                    attr(128, "end")
                    attr(244, "150dp")
                }
                if (location == "top" || location == "bottom") {
                    labelBuilder.vertical()
                    attr(207, jsonContext.style.overall.intervalVerticalInner)
                } else {
                    labelBuilder.horizontal()
                    attr(517, jsonContext.style.overall.intervalHorizontalInner)
                }
                attr(136, "center_vertical")
                attr(108, "bold")
            }
        } else {
            null
        }

        val s = XmlNodeBuilder(jsonContext, "FunSelectionView")
        s.setMatchWrap().height("42dp")
        root.optString("key")?.let {
            s.attr(439, it)
        }
        s.attr(106, jsonContext.style.text.textSize)
        s.attr(296, "1")
        s.attr(128, "end")
        s.attr(109, jsonContext.style.text.textColor)
        s.attr(375, "6dp")
        s.attr(545, "14dp")
        s.attr(546, "10dp")
        s.attr(547, jsonContext.style.overall.intervalHorizontalInner)
        s.attr(
            238,
            jsonContext.putDrawable("@drawable/json_common_selector_arrow_down")
        )
        s.attr(541, "10dp")
        s.attr(540, "16dp")
        s.attr(169, "#FFFFFFFF")
        s.attr(552, "0.5dp")
        s.attr(551, "#1A000000")
        s.attr(615, "false")

        // Index 0 is always asked for, so the first option object supplies the shown text and id;
        // with no option objects, attributes 292, 444 and 553 are all left unset.
        val selectItem = getInteraction(0, root.optJSONArray("options"))
        selectItem.first?.let {
            s.attr(292, it.text)
            s.attr(444, it.id)
        }
        if (selectItem.second != null) {
            // The protocol object is written as its string form through the template.
            s.attr(553, "${selectItem.second}")
        }

        labelBuilder.addChild(label).addChild(s)
        return labelBuilder
    }

    /**
     * Mutable holder that getInteraction fills in as it walks the options.
     */
    class SelectorItem(var text: String, var id: String)

    /**
     * 生成选项交互协议，并返回 currIndex 对应的选项（越界时取最后一项）
     */
    private fun getInteraction(currIndex: Int, options: JSONArray?): Pair<SelectorItem?, JSONObject?> {

        /**
         * Each object entry adds one {text, id} pair here, with a missing text or id stored as an
         * empty string.
         */
        val interactionArray = JSONArray()
        var select = SelectorItem("", "")

        val size = options?.length() ?: 0
        for (i in 0 until size) {
            val optionJO = options?.optJSONObject(i) ?: continue
            val textSub = optionJO.optString("text") ?: ""
            val idSub = optionJO.optString("id") ?: ""

            val interaction = JSONObject()
            interaction.put("text", textSub)
            interaction.put("id", idSub)
            interactionArray.put(interaction)

            // The second test picks the last index when currIndex is past the end: with 3 options
            // and currIndex 5, i = 2 matches. If the entry at the wanted index is not an object,
            // select keeps its empty text and id.
            if (currIndex == i || i == size - 1 && currIndex >= size) {
                select.text = textSub
                select.id = idSub
            }
        }
        /**
         * Returns Pair(null, null) when no entry was an object, so the caller sets nothing.
         */
        if (interactionArray.length() == 0) {
            return Pair(null, null)
        }
        val interactionProtocol = JSONObject()
        interactionProtocol.put("type", 5001)
        interactionProtocol.put("data", interactionArray)

        return Pair(select, interactionProtocol)
    }

}
