/*
 * Shows a selection row made of a text label and a right-hand icon, and keeps the chosen value in
 * inputValue separately from the shown text. updateValue sets the text, requests a relayout and
 * notifies the input listener. initInputValue sets only the value, quietly. getInputValue_2 and
 * getViewData expose the value, and the text, under viewKey. A clone's constructor builds its own
 * two children, and the copy methods then fill in their attributes, the text and the value.
 */
package com.tencent.wxfun.platform.widget

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.IInputObservable
import com.tencent.wxfun.platform.view.IInputStateListener
import com.tencent.wxfun.platform.view.attr.ScaleType

class FunSelectionView(
    treeContext: BaseTreeContext
) : FunLinearLayoutView(treeContext), IInputObservable {

    /**
     * Both are created in init, so they exist before any copy or update method can run.
     */
    lateinit var textView: FunTextView
    lateinit var rightIcon: FunImageView

    init {
        initViews()
    }

    private fun initViews() {
        textView = FunTextView(treeContext)
        // A weight of 1 lets the label take the width left over after the icon.
        addChild(textView, LinearLayoutParams(-2, -2).also { lpa ->
            lpa.setGravity(16)
            lpa.weight = 1f
        })
        rightIcon = FunImageView(treeContext)
        rightIcon.setScaleType(ScaleType.FIT_XY)
        addChild(rightIcon, LinearLayoutParams(-2, -2).also { lpa ->
            lpa.setGravity(16)
        })
    }

    /**
     * Goes through updateValue instead of assigning fields, so the clone's text is set and a
     * relayout is marked. A missing text becomes an empty string.
     */
    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        if (newNode is FunSelectionView) {
            newNode.updateValue(textView.textDescription?.originContent?.toString() ?: "", inputValue)
            newNode.mustInput = mustInput
        }
    }

    /**
     * Adds no children. It copies attributes onto the clone's own textView and rightIcon, which
     * its constructor already added, so the children are not duplicated.
     */
    override fun copyChildren(newNode: BaseFunView) {
        if (newNode is FunSelectionView) {
            textView.copyAttrToNode(newNode.textView)
            rightIcon.copyAttrToNode(newNode.rightIcon)
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val result = FunSelectionView(baseTreeContext)
        result.treeContext = baseTreeContext
        copyAttrToNode(result)
        return result
    }

    /**
     * Returns null when there is no value or no usable key. Otherwise the value is stored
     * unchanged.
     */
    override fun getInputValue_2(): HashMap<String, Any>? {
        val value = inputValue ?: return null
        val customKey = viewKey?.takeIf { it.isNotEmpty() } ?: return null
        val result = HashMap<String, Any>()
        result[customKey] = value
        return result
    }

    /**
     * Unlike getInputValue_2, this still returns an entry when inputValue is null, pairing the
     * value with the shown text.
     */
    override fun getViewData(): HashMap<String, FunViewData>? {
        val customKey = viewKey?.takeIf { it.isNotEmpty() } ?: return null
        val result = HashMap<String, FunViewData>()
        result[customKey] = FunViewData(inputValue, textView.textDescription?.originContent?.toString() ?: "")
        return result
    }

    /**
     * super runs first, then the text is set, a relayout is marked and the listener is told. Every
     * call notifies the listener, even when the value has not changed.
     */
    override fun updateValue(showText: String, value: Any?) {
        super.updateValue(showText, value)
        // If textDescription is null, the text is dropped, but the relayout and the notification
        // still happen.
        textView.textDescription?.originContent = showText
        VLog.d("update value for selection view=${hashCode()}, text=$showText")
        markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
        inputListener?.onInputChange(this, this)
    }

    var mustInput: Boolean = true

    override fun canInputNull(): Boolean = !mustInput

    /**
     * Changes neither the shown text nor the layout, and notifies no listener.
     */
    fun initInputValue(value: Any?) {
        inputValue = value
    }

    /**
     * Only null counts as empty, so an empty string value counts as input.
     */
    override fun isInputNull(): Boolean {
        return inputValue == null
    }

    var inputListener: IInputStateListener? = null

    override fun setInputStateListener(listener: IInputStateListener) {
        inputListener = listener
    }

}
