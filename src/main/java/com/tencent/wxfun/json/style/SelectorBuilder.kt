/*
 * Builds XmlNode trees that describe selector resources for the three names declared here, with
 * getSelect as the only public entry point. Each tree is a "resources" node tagged type="selector"
 * and holds "style" children, each wrapping one "item" node. The first style carries no state
 * attribute, and every later style carries a state attribute set to "true". Button items take
 * their values from a button style set chosen by the style argument, while checkbox and radiobox
 * items each point at one registered drawable. Every call builds a fresh tree, and nothing is
 * cached in this object.
 */
package com.tencent.wxfun.json.style

import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.util.XmlNodeBuilder
import com.tencent.wxfun.parser.data.XmlNode

object SelectorBuilder {

    const val COMMON_BUTTON = "@selector/json_common_button"
    const val COMMON_CHECKBOX = "@selector/json_common_checkbox"
    const val COMMON_RADIOBOX = "@selector/json_common_radiobox"


    /**
     * Turns one button state into an "item" builder; the builder is returned unbuilt, so the
     * caller attaches it as a child. The boolean bold flag becomes the text "bold" or "normal".
     * Stroke width and color are written only when strokeWidth is non-empty, so a stroke color is
     * dropped whenever the width is empty.
     */
    private fun buildSelectorXmlNodeItem(jsonContext: JsonContext, buttonStyle: StyleSet.ButtonStyle) =
        XmlNodeBuilder(jsonContext, "item").apply {
            attr(106, buttonStyle.textSize)
            attr(109, buttonStyle.textColor)
            attr(108, if (buttonStyle.isBoldStyle) "bold" else "normal")
            attr(375, buttonStyle.radius)
            attr(169, buttonStyle.backgroundColor)
            if (buttonStyle.strokeWidth.isNotEmpty()){
                attr(552, buttonStyle.strokeWidth)
                attr(551, buttonStyle.strokeColor)
            }
        }

    private fun getCommonButtonSelector(jsonContext: JsonContext, style: String): XmlNode {
        // The style string selects which set supplies the normal, press and disable states.
        val buttonStyleSet = StyleSet.BUTTON.getButtonStyleSet(style)
        return XmlNodeBuilder(jsonContext, "resources").apply {
            // The key for the "type" attribute comes from jsonContext.putString at call time,
            // while all other attributes use fixed integer keys.
            attr(jsonContext.putString("type"), "selector")
            addChild(
                arrayListOf(
                    XmlNodeBuilder(jsonContext, "style").apply {
                        // The normal state is the only child with no state attribute.
                        addChild(buildSelectorXmlNodeItem(jsonContext, buttonStyleSet.normal))
                    },
                    XmlNodeBuilder(jsonContext, "style").apply {
                        // The press and disable styles each mark their state by setting their own
                        // attribute to "true".
                        attr(124, "true")
                        addChild(buildSelectorXmlNodeItem(jsonContext, buttonStyleSet.press))
                    },
                    XmlNodeBuilder(jsonContext, "style").apply {
                        attr(115, "true")
                        addChild(buildSelectorXmlNodeItem(jsonContext, buttonStyleSet.disable))
                    }
                )
            )
        }.build()
    }


    /**
     * Builds two styles: an unselected drawable with no state attribute, then a selected drawable
     * whose state attribute uses the same key as in the radiobox selector.
     */
    private fun getCommonCheckboxSelector(jsonContext: JsonContext): XmlNode {
        return XmlNodeBuilder(jsonContext, "resources").apply {
            attr(jsonContext.putString("type"), "selector")
            addChild(
                arrayListOf(
                    XmlNodeBuilder(jsonContext, "style").apply {
                        addChild(
                            XmlNodeBuilder(jsonContext, "item").apply {
                                // The value returned by putDrawable, not the raw drawable name, is
                                // what gets stored as the attribute value.
                                attr(238, jsonContext.putDrawable("@drawable/json_common_check_unselect"))
                            }
                        )
                    },
                    XmlNodeBuilder(jsonContext, "style").apply {
                        attr(118, "true")
                        addChild(
                            XmlNodeBuilder(jsonContext, "item").apply {
                                attr(238, jsonContext.putDrawable("@drawable/json_common_check_select"))
                            }
                        )
                    }
                )
            )
        }.build()
    }

    /**
     * This has the same structure as the checkbox selector and differs only in the two drawable
     * names.
     */
    private fun getCommonRadioboxSelector(jsonContext: JsonContext): XmlNode {
        return XmlNodeBuilder(jsonContext, "resources").apply {
            attr(jsonContext.putString("type"), "selector")
            addChild(
                arrayListOf(
                    XmlNodeBuilder(jsonContext, "style").apply {
                        addChild(
                            XmlNodeBuilder(jsonContext, "item").apply {
                                attr(238, jsonContext.putDrawable("@drawable/json_common_radio_unselect"))
                            }
                        )
                    },
                    XmlNodeBuilder(jsonContext, "style").apply {
                        attr(118, "true")
                        addChild(
                            XmlNodeBuilder(jsonContext, "item").apply {
                                attr(238, jsonContext.putDrawable("@drawable/json_common_radio_select"))
                            }
                        )
                    }
                )
            )
        }.build()
    }

    /**
     * The style argument is used only for COMMON_BUTTON; getSelect(ctx, COMMON_CHECKBOX, "x")
     * returns the same tree for any style. Any other name throws a plain Exception that includes
     * the name.
     */
    fun getSelect(jsonContext: JsonContext, selectName: String, style: String): XmlNode {
        return when (selectName) {
            COMMON_RADIOBOX -> getCommonRadioboxSelector(jsonContext)
            COMMON_BUTTON -> getCommonButtonSelector(jsonContext, style)
            COMMON_CHECKBOX -> getCommonCheckboxSelector(jsonContext)
            else -> throw Exception("no select named $selectName")
        }
    }

}
