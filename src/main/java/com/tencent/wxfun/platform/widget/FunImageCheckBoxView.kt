/*
 * Builds a checkbox out of an image in a frame container, with a coloured square ("dot") and an
 * icon pinned to its bottom-right corner, followed by a text view. The checked flag lives in state
 * bit 2 and is mirrored into inputValue. Clicks and updateValue both go through updateViewState.
 * That method pushes the bit to textView and icon, writes "true"/"false" view data once the tree
 * is built, and notifies the parent. Copies carry the size fields and inputValue, then rebuild
 * their children with initView.
 */
package com.tencent.wxfun.platform.widget

import android.view.Gravity
import android.view.ViewGroup
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.layout.frame.FrameLayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunEmptyView
import com.tencent.wxfun.platform.view.FunFrameLayoutView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.attr.NodeAttribute

/**
 * 图在文字上面，icon在图片右下角
 */
class FunImageCheckBoxView(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {
    /**
     * Placed inside the frame container at imageSize square, offset from the corner by
     * imageMarginRight/imageMarginBottom.
     */
    val image = FunImageView(treeContext)
    val icon = FunImageView(treeContext)
    val textView = FunTextView(treeContext)

    /**
     * All size fields default to 0 and are read only by initView, so they must be set before it
     * runs.
     */
    var imageSize = 0
    var imageRadius = 0
    var imageMarginRight = 0
    var imageMarginBottom = 0
    var textGap = 0
    var iconSize = 0
    var iconBackgroundSize = 0
    var iconBackgroundRadius = 0
    var iconBackgroundColor = 0


    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node is FunImageCheckBoxView) {
            node.imageSize = imageSize
            node.imageRadius = imageRadius
            node.imageMarginRight = imageMarginRight
            node.imageMarginBottom = imageMarginBottom
            node.textGap = textGap
            node.iconSize = iconSize
            node.iconBackgroundSize = iconBackgroundSize
            node.iconBackgroundRadius = iconBackgroundRadius
            node.iconBackgroundColor = iconBackgroundColor
            // initView runs after every field is copied, because it reads them to size the rebuilt
            // children.
            node.inputValue = inputValue
            node.initView()
        }
    }

    override fun copyChildren(newNode: BaseFunView) {
        if (newNode is FunImageCheckBoxView) {
            // Only the three children's attributes are copied; the container and dot come from the
            // copy's own initView.
            textView.copyAttrToNode(newNode.textView)
            image.copyAttrToNode(newNode.image)
            icon.copyAttrToNode(newNode.icon)
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunImageCheckBoxView(baseTreeContext).also {
            copyAttrToNode(it)
        }
    }

    override fun getInputValue_2(): HashMap<String, Any>? {
        val viewKey = viewKey?.takeIf { it.isNotEmpty() } ?: return null
        // A null inputValue is reported as false; with a null or empty viewKey the method returns
        // null instead of a map.
        return hashMapOf<String, Any>().also { it[viewKey] = inputValue ?: false }
    }

    fun initView() {
        orientation = 1
        gravity = Gravity.CENTER
        // Clearing children first lets initView run again on the same node without stacking
        // duplicate children.
        removeAllChild()
        image.nodeAttribute = NodeAttribute().also { it.backgroundRadius = imageRadius }
        var dot = FunEmptyView(treeContext)
        dot.nodeAttribute = NodeAttribute().also {
            it.backgroundRadius = iconBackgroundRadius
            it.backgroundColor.set(iconBackgroundColor)
        }
        val container = FunFrameLayoutView(treeContext)
        container.addChild(image, FrameLayoutParams(imageSize, imageSize).also {
            it.marginRight = imageMarginRight
            it.marginBottom = imageMarginBottom
        })
        container.addChild(dot, FrameLayoutParams(iconBackgroundSize, iconBackgroundSize).also {
            it.gravity = Gravity.RIGHT or Gravity.BOTTOM
        })
        container.addChild(icon, FrameLayoutParams(iconSize, iconSize).also {
            it.gravity = Gravity.RIGHT or Gravity.BOTTOM
            // Centres the icon inside the dot, since both are anchored bottom-right: dot 20, icon
            // 12 gives (20-12)/2 = 4; an icon of 24 gives -2, coerced to 0.
            val margin = ((iconBackgroundSize - iconSize) / 2).coerceAtLeast(0)
            it.marginRight = margin
            it.marginBottom = margin
        })
        addChild(container, LinearLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        })
        // The right padding equals imageMarginRight, matching the extra width that margin adds to
        // the container.
        textView.setPadding(0, textGap, imageMarginRight, 0)
        addChild(textView, LinearLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        })
    }

    override fun syncChildStateId(stateId: Int) {
        // image gets no state id, so only the icon and text follow the shared state attributes.
        icon.stateAttributesID = stateId
        textView.stateAttributesID = stateId
    }

    override fun updateValue(showText: String, value: Any?) {
        // Only the exact string "true" selects; a Boolean true or any other value counts as
        // unchecked. Because inputValue may be null, false still triggers an update then.
        val isSelected = value is String && value == "true"
        if (isSelected != inputValue) {
            updateViewState(2, isSelected)
        }
    }

    override fun updateViewState(bit: Int, value: Boolean) {
        // Children are updated before the base call, so the icon and text reflect the new bit too.
        textView.updateViewState(bit, value)
        icon.updateViewState(bit, value)
        super.updateViewState(bit, value)
        val oldInputValue = inputValue
        // state bit 2 holds the checked flag
        inputValue = state.get(2)
        if (oldInputValue != inputValue) {
            // During tree building no view data is written, but the parent is still notified
            // below.
            if (treeContext.buildTreeFinished) {
                // Data is stored only when both viewKey and the context's dataKey are non-empty.
                val viewKey = viewKey?.takeIf { it.isNotEmpty() }?.takeIf { treeContext.dataKey.isNotEmpty() }
                if (viewKey != null) {
                    FunViewDataHelper.addViewData(
                        treeContext.dslDataMessageKey,
                        viewKey,
                        FunViewData(if (inputValue == true) "true" else "false")
                    )
                }
            }
            notifyParentViewState(parentNode)
        }
    }

    override fun clickToUpdateViewState() {
        // Toggles bit 2, e.g. unchecked becomes checked, through the same path as updateValue.
        updateViewState(2, !state.get(2))
    }

    /**
     * A null inputValue reads as unchecked.
     */
    fun isChecked(): Boolean = inputValue == true

    override fun shouldHandleTouchEvent(touchInside: Boolean): Boolean = touchInside
}
