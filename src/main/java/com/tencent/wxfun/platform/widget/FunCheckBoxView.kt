/*
 * Implements a check box as a linear layout holding an icon followed by a label, with the checked
 * flag kept in state[2] and mirrored into inputValue. Clicks and external value updates both go
 * through updateViewState. That method pushes the bit to both children, syncs inputValue, records
 * view data once the tree is built, and notifies the parent. Copying builds a fresh node and then
 * copies attributes into that node's own children.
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

class FunCheckBoxView(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {

    lateinit var textView: FunTextView
    lateinit var checkBoxIcon: FunImageView

    init {
        initViews()
    }

    private fun initViews() {
        checkBoxIcon = FunImageView(treeContext)
        addChild(checkBoxIcon, LinearLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL })

        textView = FunTextView(treeContext)
        addChild(textView, LinearLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL })

        // Starts unchecked, so getInputValue_2 and getViewData report false before any state
        // change.
        inputValue = false
    }

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node is FunCheckBoxView) {
            node.apply {
                inputValue = this@FunCheckBoxView.inputValue
            }
        }
    }

    /**
     * The new node already built its own icon and label in init, so only their attributes are
     * copied across; no cloned children are added.
     */
    override fun copyChildren(newNode: BaseFunView) {
        if (newNode is FunCheckBoxView) {
            textView.copyAttrToNode(newNode.textView)
            checkBoxIcon.copyAttrToNode(newNode.checkBoxIcon)
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val node = FunCheckBoxView(baseTreeContext)
        copyAttrToNode(node)
        return node
    }

    override fun getInputValue_2(): HashMap<String, Any>? {
        // Returns null when viewKey is null or empty; a null inputValue is reported as false.
        return viewKey?.takeIf { it.isNotEmpty() }?.let { hashMapOf<String, Any>(it to (inputValue ?: false)) }
    }

    override fun getViewData(): HashMap<String, FunViewData>? {
        return viewKey?.takeIf { it.isNotEmpty() }?.let {
            hashMapOf<String, FunViewData>(it to FunViewData(if (inputValue == true) "true" else "false"))
        }
    }

    override fun syncChildStateId(stateId: Int) {
        checkBoxIcon.stateAttributesID = stateId
        textView.stateAttributesID = stateId
    }

    override fun updateValue(showText: String, value: Any?) {
        // Only the string "true" checks the box; any other value, including a Boolean true or
        // null, means unchecked.
        val sel = value is String && value == "true"
        if (sel != inputValue) {
            updateViewState(2, sel)
        }
    }

    override fun updateViewState(bit: Int, value: Boolean) {
        textView.updateViewState(bit, value)
        checkBoxIcon.updateViewState(bit, value)
        super.updateViewState(bit, value)
        // inputValue is read back from state[2] after super runs rather than taken from value, so
        // a call for any other bit leaves it unchanged and triggers no notification.
        val tempInputValue = inputValue
        inputValue = state[2]
        if (tempInputValue != inputValue) {
            // View data is recorded only after the tree is built and only when both viewKey and
            // the context's dataKey are non-empty, while the parent is notified on every change
            // regardless.
            if (treeContext.buildTreeFinished) {
                viewKey?.takeIf { it.isNotEmpty() && treeContext.dataKey.isNotEmpty() }?.let {
                    FunViewDataHelper.addViewData(
                            treeContext.dslDataMessageKey,
                            it,
                            FunViewData(if (inputValue == true) "true" else "false")
                    )
                }
            }
            notifyParentViewState(parentNode)
        }
    }

    override fun clickToUpdateViewState() {
        // Toggles the current bit: an unchecked box becomes checked and a checked one unchecked,
        // following the same path as updateValue.
        updateViewState(2, !(state[2]))
    }

    override fun shouldHandleTouchEvent(touchInside: Boolean): Boolean {
        return touchInside
    }

    val isChecked: Boolean
        get() = inputValue == true
}
