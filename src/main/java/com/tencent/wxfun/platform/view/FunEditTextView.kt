/*
 * Models a native text-input node that measures with an edit-text measure function fed the node's
 * text description. It reads the typed text back through the native helper and validates it
 * against allowEmpty. calculateSelf must give the description to the measure function before the
 * inherited native measurement runs, so the measurement uses the current text. destructor disposes
 * the measure function when it is disposable and clears it, so a later request creates a new one.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.api.IDisposable
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.default_.EditTextMeasureFunc
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.view.attr.TextAttr

import java.util.HashMap

class FunEditTextView(
    treeContext: BaseTreeContext
) : FunBaseNativeView(treeContext) {

    companion object {
        private const val TAG = "FunEditTextView"
    }

    var textDescription: TextDescription = TextDescription().apply {
            originContent = "\u6587"
            textAttr = TextAttr()
    }

    private var textMeasureFunc: EditTextMeasureFunc? = null

    private fun getTextMeasureFunc(): EditTextMeasureFunc {
        if(textMeasureFunc == null) {
            textMeasureFunc = EditTextMeasureFunc()
        }
        return textMeasureFunc!!
    }

    override fun calculateSelf(
        widthSize: Int,
        widthMode: Int,
        heightSize: Int,
        heightMode: Int,
    ): MeasureResult? {
        // The description is set on every pass because textDescription can be replaced between
        // measures.
        getTextMeasureFunc().apply {
            setTextContentDescription(textDescription)
        }
        return super.calculateSelf(widthSize, widthMode, heightSize, heightMode)
    }

    /**
     * Reads as an empty string when unset; every assignment, even of the same value, marks the
     * view for relayout.
     */
    var hint: String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
            markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
        }

    var emptyErrMsg: String? = null
    var allowEmpty: Boolean = true
    var inputType: InputType = InputType.Text

    enum class InputType {
        Text, NUMBER, PASSWORD
    }


    override fun getMeasureFunc(): IMeasureFunction {
        return getTextMeasureFunc()
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val node = FunEditTextView(baseTreeContext)
        copyAttrToNode(node)
        return node
    }

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if(node is FunEditTextView) {
            // Assigning through the setter also marks the copy dirty for relayout.
            node.hint = hint
            node.textDescription = textDescription.copy(node)
            node.emptyErrMsg = emptyErrMsg
            node.allowEmpty = allowEmpty
            node.inputType = inputType
        }
    }

    /**
     * Returns null when there is no tree context or helper; otherwise returns whatever the helper
     * reports.
     */
    fun getInputText(): String? {
        treeContext?.nativeViewHelper?.let { helper ->
            val text = helper.getInputText(this)
            VLog.d(TAG, "input text read")
            return text
        }
        return null
    }

    /**
     * With a helper present the map is always returned, but it stays empty when viewKey is null or
     * empty; without a helper the result is null.
     */
    override fun getInputValue_2(): HashMap<String, Any>? {
        treeContext?.nativeViewHelper?.let { helper ->
            val map = HashMap<String, Any>()
            viewKey?.let {
                if(it.isNotEmpty()) {
                    map[it] = helper.getInputText(this)
                }
            }
            return map
        }
        return null
    }

    /**
     * Reports an error only when empty input is disallowed and the text is null or empty; a null
     * or empty emptyErrMsg falls back to the built-in message, and null means the input passes.
     */
    override fun checkInputValue(): List<String>? {
        if(!allowEmpty) {
            if(getInputText().isNullOrEmpty()) {
                return arrayListOf(emptyErrMsg?.takeIf { it.isNotEmpty() } ?: "Edit can`t be empty")
            }
        }
        return null
    }

    override fun destructor(): Boolean {
        getTextMeasureFunc().let {
            if(it is IDisposable) {
                it.dispose()
            }
        }
        textMeasureFunc = null
        return super.destructor()
    }
 }
