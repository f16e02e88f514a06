/*
 * Groups check box children in a divide layout and reports them as one input. In single-select
 * mode, a child becoming checked clears state bit 2 on every other child. Every child change is
 * then forwarded to the registered input listener. The input value merges each child's own
 * key/value map into one JSON object under this view's key. Emptiness checks count only image
 * check box children.
 */
package com.tencent.wxfun.platform.widget

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView
import com.tencent.wxfun.platform.view.IInputObservable
import com.tencent.wxfun.platform.view.IInputStateListener

class FunDivideMultipleCheckBoxView(treeContext: BaseTreeContext) : FunDivideLayoutView(treeContext), IInputObservable {

    /**
     * Defaults to single selection; copied to clones together with mustInput and childStateId.
     */
    var selectMode: SelectedMode = SelectedMode.SELECT_SINGLE
    var mustInput: Boolean = true
    var inputListener: IInputStateListener? = null
    var childStateId: Int = -1

    init {
        isLastLineFill = false
    }

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node is FunDivideMultipleCheckBoxView) {
            node.apply {
                mustInput = this@FunDivideMultipleCheckBoxView.mustInput
                selectMode = this@FunDivideMultipleCheckBoxView.selectMode
                childStateId = this@FunDivideMultipleCheckBoxView.childStateId
            }
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val node = FunDivideMultipleCheckBoxView(baseTreeContext)
        copyAttrToNode(node)
        return node
    }

    override fun getInputValue_2(): HashMap<String, Any>? {
        // Null when viewKey is missing or empty; children that return no map add nothing, and a
        // key repeated across children keeps the last child's value.
        return viewKey?.takeIf { it.isNotEmpty() }?.run {
            hashMapOf<String, Any>(this to JSONObject().apply {
                for (child in childViews) {
                    child.getInputValue_2()?.forEach {
                        put(it.key, it.value)
                    }
                }
            })
        }
    }

    override fun onChildViewStateChange(child: BaseFunView) {
        // Only a child that is now checked clears the others; unchecking a child leaves its
        // siblings alone. Siblings are matched by id, so one sharing the child's id is not
        // cleared.
        if (selectMode == SelectedMode.SELECT_SINGLE && isChildChecked(child)) {
            childViews.forEach {
                if (it.id != child.id) {
                    it.updateViewState(2, false)
                }
            }
        }
        // Fires for every child change in either mode, after any siblings have been cleared.
        inputListener?.onInputChange(this, this)
    }

    override fun isInputNull(): Boolean {
        var isNull = true
        var hasValidResult = false
        childViews.forEach {
            if (it is FunImageCheckBoxView || it is FunImageCheckBoxView2) {
                hasValidResult = true
                if (isChildChecked(it)) {
                    isNull = false
                }
            }
        }
        // With no image check box children this reports false, not empty. Otherwise it is true
        // only when none is checked: three unchecked children give true, and one checked child
        // gives false.
        return if (!hasValidResult) false else isNull
    }

    override fun canInputNull(): Boolean {
        return !mustInput
    }

    fun isChildChecked(child: BaseFunView): Boolean {
        // A child of any other type counts as unchecked.
        return (child as? FunImageCheckBoxView)?.isChecked() == true || (child as? FunImageCheckBoxView2)?.isChecked() == true
    }

    enum class SelectedMode {
        SELECT_SINGLE, SELECT_MULTIPLE
    }

    override fun setInputStateListener(listener: IInputStateListener) {
        inputListener = listener
    }

    override fun shouldHandleTouchEvent(touchInside: Boolean): Boolean {
        return touchInside
    }

}
