/*
 * Lays out an icon at the top right, an image centred below it, and a text view under the image,
 * all in one linear layout without a nested container. The checked flag works as in the other
 * image checkbox: state bit 2 is mirrored into inputValue. updateValue and clicks route through
 * updateViewState, which updates icon and text, stores "true"/"false" view data after tree build,
 * and notifies the parent. Copying transfers the layout fields and inputValue, then calls initView
 * to rebuild the children.
 */
package com.tencent.wxfun.platform.widget

import android.view.Gravity
import android.view.ViewGroup
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.attr.NodeAttribute

/**
 * icon在右上角，图在中间，文字在图下面
 */
class FunImageCheckBoxView2(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {
    val image = FunImageView(treeContext)
    val icon = FunImageView(treeContext)
    val textView = FunTextView(treeContext)

    /**
     * Defaults are 0 and are read only by initView, so set them before it is called.
     */
    var imageSize = 0
    var imageRadius = 0
    var imageMarginTop = 0
    var textPaddingLeft = 0
    var textPaddingRight = 0
    var textPaddingTop = 0
    var textPaddingBottom = 0
    var iconSize = 0
    var iconMarginTop = 0
    var iconMarginRight = 0

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node is FunImageCheckBoxView2) {
            node.imageSize = imageSize
            node.imageRadius = imageRadius
            node.imageMarginTop = imageMarginTop
            node.textPaddingLeft = textPaddingLeft
            node.textPaddingRight = textPaddingRight
            node.textPaddingTop = textPaddingTop
            node.textPaddingBottom = textPaddingBottom
            node.iconSize = iconSize
            node.iconMarginTop = iconMarginTop
            node.iconMarginRight = iconMarginRight
            node.inputValue = inputValue
            // Must follow the field copies, since initView sizes the children from them.
            node.initView()
        }
    }

    override fun copyChildren(newNode: BaseFunView) {
        if (newNode is FunImageCheckBoxView2) {
            // The children's own attributes are copied here; their placement comes from initView.
            textView.copyAttrToNode(newNode.textView)
            image.copyAttrToNode(newNode.image)
            icon.copyAttrToNode(newNode.icon)
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunImageCheckBoxView2(baseTreeContext).also {
            copyAttrToNode(it)
        }
    }

    override fun getInputValue_2(): HashMap<String, Any>? {
        val viewKey = viewKey?.takeIf { it.isNotEmpty() } ?: return null
        // Null or empty viewKey yields null; otherwise one entry whose value falls back to false
        // when inputValue is null.
        return hashMapOf<String, Any>().also { it[viewKey] = inputValue ?: false }
    }

    fun initView() {
        orientation = 1
        gravity = Gravity.CENTER
        // Removing children first makes repeated initView calls rebuild rather than append.
        removeAllChild()
        // The icon is added first, so it sits above the image, pushed right by its gravity and
        // inset by iconMarginRight/iconMarginTop.
        addChild(icon, LinearLayoutParams(iconSize, iconSize).also {
            it.gravity = Gravity.RIGHT
            it.marginRight = iconMarginRight
            it.marginTop = iconMarginTop
        })
        image.nodeAttribute = NodeAttribute().also { it.backgroundRadius = imageRadius }
        addChild(image, LinearLayoutParams(imageSize, imageSize).also {
            it.gravity = Gravity.CENTER
            it.marginTop = imageMarginTop
        })
        textView.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom)
        addChild(textView, LinearLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        })
    }

    override fun syncChildStateId(stateId: Int) {
        // The image is left without a state id; only icon and text follow state attributes.
        icon.stateAttributesID = stateId
        textView.stateAttributesID = stateId
    }

    override fun updateValue(showText: String, value: Any?) {
        // Only the string "true" counts as selected; with inputValue null, an unselected value
        // still differs and is applied.
        val isSelected = value is String && value == "true"
        if (isSelected != inputValue) {
            updateViewState(2, isSelected)
        }
    }

    override fun updateViewState(bit: Int, value: Boolean) {
        // Icon and text receive the bit before the base class, keeping them in step with this
        // node.
        textView.updateViewState(bit, value)
        icon.updateViewState(bit, value)
        super.updateViewState(bit, value)
        val oldInputValue = inputValue
        // state bit 2 holds the checked flag
        inputValue = state.get(2)
        if (oldInputValue != inputValue) {
            if (treeContext.buildTreeFinished) {
                // Writing data needs a non-empty viewKey and a non-empty dataKey, and only after
                // building finishes.
                val viewKey = viewKey?.takeIf { it.isNotEmpty() }?.takeIf { treeContext.dataKey.isNotEmpty() }
                if (viewKey != null) {
                    FunViewDataHelper.addViewData(
                        treeContext.dslDataMessageKey,
                        viewKey,
                        FunViewData(if (inputValue == true) "true" else "false")
                    )
                }
            }
            // Runs on every change, whether or not view data was written.
            notifyParentViewState(parentNode)
        }
    }

    override fun clickToUpdateViewState() {
        // Flips bit 2 via updateViewState so data and parent notification happen as for
        // updateValue.
        updateViewState(2, !state.get(2))
    }

    fun isChecked(): Boolean = inputValue == true

    /**
     * Touches outside the view's bounds are not handled.
     */
    override fun shouldHandleTouchEvent(touchInside: Boolean): Boolean = touchInside
}
