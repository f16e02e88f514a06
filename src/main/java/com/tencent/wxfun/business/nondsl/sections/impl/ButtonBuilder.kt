/*
 * Builds a single-line button view from a JSON section that must contain a "text" object. A style
 * name is resolved into a ButtonStyle set. Its normal, press and disable variants become text and
 * node attributes keyed by FunViewState values, and the normal pair also seeds the view itself.
 * Optional text_color, border_color and background_color then overwrite those attribute objects in
 * place. Only after that are the two maps registered as a style selector, whose ID the view and
 * its text description share. An optional "interaction" object binds touch handling last.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.exception.JSONPropertiesMissedException
import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.nondsl.sections.element.TextElementAttr
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.style.StyleSet
import com.tencent.wxfun.json.style.StyleSet.BUTTON
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.StateAttrList
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.attr.BaseAttribute
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

class ButtonBuilder : BaseNonDSLSectionsViewBuilder() {

    /**
     * Holds the normal-state text and node attributes plus two maps from FunViewState values to
     * per-state attributes. The normal entries in the maps are the same objects as the two base
     * fields, so an edit made through either one reaches both.
     */
    data class ButtonStateAttr(
            val baseTextAttr: TextAttr,
            val baseNodeAttr: NodeAttribute,
            val textAttrList: Map<Int, BaseAttribute>,
            val viewAttrList: Map<Int, BaseAttribute>
    )

    /**
     * Radius and stroke width are evaluated through sizeExpression and cast to Number. The stroke
     * width is truncated to an Int before it becomes a Float, so a computed 1.5 ends up as 1.0.
     */
    private fun createButtonNodeAttr(style: StyleSet.ButtonStyle): NodeAttribute {
        val attr = ViewCreateHelper.buildBaseButtonAttr()
        attr.backgroundColor.set(ColorHelper.parseColorWithDarkMode(style.backgroundColor))
        attr.backgroundRadius = (ViewCreateHelper.sizeExpression.calculate(style.radius) as Number).toInt()
        attr.backgroundStrokeWidth.set((ViewCreateHelper.sizeExpression.calculate(style.strokeWidth) as Number).toInt().toFloat())
        attr.backgroundStrokeColor.set(ColorHelper.parseColorWithDarkMode(style.strokeColor))

        return attr
    }

    /**
     * The text color goes through ColorHelper.parseColor and then FunViewColorHelper.parseColor
     * with no dark-mode step, unlike the node colors, which use parseColorWithDarkMode.
     */
    private fun createButtonTextAttr(style: StyleSet.ButtonStyle): TextAttr {
        val attr = ViewCreateHelper.buildBaseButtonTextAttr()
        attr.textColor = FunViewColorHelper.parseColor(ColorHelper.parseColor(style.textColor))
        attr.boldStyle = style.isBoldStyle
        return attr
    }

    /**
     * A null style becomes black, "warning" becomes red and "info" becomes green. Any other string
     * reaches getButtonStyleSet unchanged, with BLACK passed as its second argument.
     */
    private fun getButtonStateAttr(_style: String?): ButtonStateAttr {
        var style = _style ?: BUTTON.STYLE.BLACK.value

        // warning 和 info 分别映射为红色和绿色样式
        if ("warning" == style) {
            style = BUTTON.STYLE.RED.value
        }

        if ("info" == style) {
            style = BUTTON.STYLE.GREEN.value
        }

        val styleSet = BUTTON.getButtonStyleSet(style, BUTTON.STYLE.BLACK)

        // 正常的文字属性
        val textAttr = createButtonTextAttr(styleSet.normal)
        val nodeAttr = createButtonNodeAttr(styleSet.normal)

        // 状态样式集：普通
        val textAttrList = hashMapOf<Int, BaseAttribute>().apply { put(FunViewState().apply { set(1, true) }.values(), textAttr) }
        // 状态样式集：按下
        textAttrList[FunViewState().apply { set(16, true) }.values()] = createButtonTextAttr(styleSet.press)
        // 状态样式集：禁用
        textAttrList[FunViewState().apply { set(8, true) }.values()] = createButtonTextAttr(styleSet.disable)

        // Keys are the values() of a FunViewState with one flag set: 1 for the normal entry, 16
        // for pressed and 8 for disabled. These are the same keys as the text map, so both maps
        // describe the same three states.
        val nodeAttributeList = hashMapOf<Int, BaseAttribute>().apply { put(FunViewState().apply { set(1, true) }.values(), nodeAttr) }
        nodeAttributeList[FunViewState().apply { set(16, true) }.values()] = createButtonNodeAttr(styleSet.press)
        nodeAttributeList[FunViewState().apply { set(8, true) }.values()] = createButtonNodeAttr(styleSet.disable)

        // 默认样式：正常，按下，禁用
        return ButtonStateAttr(textAttr, nodeAttr, textAttrList, nodeAttributeList)
    }

    /**
     * Throws JSONPropertiesMissedException when "text" is absent. Text content is applied only
     * when the parsed element is non-null and its type is 0. Otherwise the button gets no text
     * description, and the selector ID set later is not copied to one.
     */
    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        if (!root.has("text")) {
            throw JSONPropertiesMissedException("text", root)
        }

        val textDe = TextElementAttr.parse(root.getJSONObject("text"))
        val buttonView: FunTextView = ViewCreateHelper.createBaseButton(context.treeContext)
        val buttonStyle = root.optString("style", null)

        val buttonStateAttr = getButtonStateAttr(buttonStyle)
        buttonView.nodeAttribute = buttonStateAttr.baseNodeAttr

        // 更新文字属性
        if (textDe != null && textDe.type == 0) {
            val textDescription = TextDescription()
            textDescription.originContent = textDe.content

            // The description gets its own TextAttr built from the normal one and limited to one
            // line with an end ellipsis. The state map entries do not get these limits.
            val textAttr = TextAttr(buttonStateAttr.baseTextAttr)
            textAttr.maxLines = 1
            textAttr.ellipsize = "end"
            textDescription.textAttr = textAttr
            buttonView.textDescription = textDescription
        }

        //---------------数据修正,注意顺序---------------
        val textColor = root.optString("text_color", null)
        val backgroundColor = root.optString("background_color", null)
        val borderColor = root.optString("border_color", null)

        // 修正文字颜色
        var newColor = 0
        // newColor stays 0 unless text_color is non-empty. The value 0 also means "no text color"
        // for the derived colors further down, so a text color that parses to 0 skips them too.
        if (textColor != null && textColor.isNotEmpty()) {
            newColor = FunViewColorHelper.parseColor(ColorHelper.parseColor(textColor))
            buttonStateAttr.baseTextAttr.textColor = newColor
            // Every state entry is overridden, so pressed and disabled text share the custom
            // color.
            buttonStateAttr.textAttrList.values.forEach {
                (it as TextAttr).textColor = newColor
            }
        }

        // 边框颜色
        val setBackgroundStrokeColor = { color: Int ->
            buttonView.nodeAttribute?.backgroundStrokeColor?.set(color)
            buttonStateAttr.baseNodeAttr.backgroundStrokeColor.set(color)
            buttonStateAttr.viewAttrList.values.forEach {
                it.backgroundStrokeColor.set(color)
            }
        }
        // A border override reaches the view's current node attribute, the base attribute and
        // every state entry.
        if(borderColor != null && borderColor.isNotEmpty()){
            setBackgroundStrokeColor(ColorHelper.parseColorWithDarkMode(ColorHelper.parseColor(borderColor)))
        }

        // 背景颜色
        if(backgroundColor != null && backgroundColor.isNotEmpty()){
            // Only the normal-state entry gets the custom background. Pressed and disabled keep
            // their style colors, unless the pressed one is derived below.
            val bgColor = ColorHelper.parseColorWithDarkMode(ColorHelper.parseColor(backgroundColor))
            buttonView.nodeAttribute?.backgroundColor?.set(bgColor)
            buttonStateAttr.baseNodeAttr.backgroundColor.set(bgColor)
            buttonStateAttr.viewAttrList[FunViewState().apply { set(1, true) }.values()]?.backgroundColor?.set(bgColor)
        }

        // Example: text_color alone gives a stroke in the text color at alpha 0.5 and a pressed
        // background at alpha 0.07. Giving border_color or background_color suppresses only its
        // own derived value.
        if(newColor!=0){
            // 未指定边框色或背景色时，由文字颜色推导边框色和按下态背景色
            if(borderColor==null||borderColor.isEmpty()){
                // This derived stroke goes only onto the view's current node attribute; the state
                // map entries keep the style's stroke color.
                buttonView.nodeAttribute?.backgroundStrokeColor?.set((ColorHelper.setColorAlpha(newColor,0.5f)))
            }

            if(backgroundColor==null||backgroundColor.isEmpty()){
                buttonStateAttr.viewAttrList[FunViewState().apply { set(16, true) }.values()]?.backgroundColor?.set((ColorHelper.setColorAlpha(newColor,0.07f)))
            }
        }
        // Runs after every correction so that the selector is built from the final attributes.
        buttonView.stateAttributesID = context.resources.putStylesSelector(StateAttrList(buttonStateAttr.textAttrList), StateAttrList(buttonStateAttr.viewAttrList))
        //描述的样式集ID也需要更新
        buttonView.textDescription?.stateAttributesID = buttonView.stateAttributesID

        //---------------------------------------------
        val touchJson = root.optJSONObject("interaction")
        // Touch handling is optional and is bound to the whole button view.
        if (touchJson != null) {
            TouchHelper.bindTouchToTree(buttonView, touchJson)
        }

        return buttonView
    }

    override fun viewType(): String = "button"

}
