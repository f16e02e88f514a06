/*
 * Groups checkbox children in a flow layout and reports them as one input. When a child's state
 * changes, single-select mode clears the other children first, and then the registered listener is
 * told about the change. getInputValue_2 merges the key-value pairs that each child reports into
 * one JSON object under this view's key. Cloning copies the selection mode and mustInput onto the
 * new node.
 */
package com.tencent.wxfun.platform.widget

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunFlowLayoutView
import com.tencent.wxfun.platform.view.IInputObservable
import com.tencent.wxfun.platform.view.IInputStateListener

class FunMultipleCheckBoxView(
    treeContext: BaseTreeContext
) : FunFlowLayoutView(treeContext), IInputObservable {

    enum class SelectedMode {
        SELECT_SINGLE,
        SELECT_MULTIPLE
    }

    /**
     * Read on every child state change. init sets it to single-select, and copyAttrToNode copies
     * it to clones.
     */
    var selectMode: SelectedMode

    init {
        orientation = 1
        selectMode = SelectedMode.SELECT_SINGLE
    }

    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node is FunMultipleCheckBoxView) {
            node.selectMode = selectMode
            node.mustInput = mustInput
        }
    }

    /**
     * Builds a fresh instance on the given tree context. copyAttrToNode then copies the inherited
     * attributes plus selectMode and mustInput.
     */
    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val result = FunMultipleCheckBoxView(baseTreeContext)
        copyAttrToNode(result)
        return result
    }

    var inputListener: IInputStateListener? = null

    /**
     * Returns null when viewKey is null or empty. Children that return null are skipped. A keyed
     * view whose children report nothing still yields its key mapped to an empty JSON object.
     */
    override fun getInputValue_2(): HashMap<String, Any>? {
        val customKey = viewKey?.takeIf { it.isNotEmpty() } ?: return null
        val result = HashMap<String, Any>()
        val jsonObject = JSONObject()
        childViews.forEach { child ->
            child.getInputValue_2()?.let {
                for (entry in it.entries) {
                    jsonObject.put(entry.key, entry.value)
                }
            }
        }
        result[customKey] = jsonObject
        return result
    }

    override fun setInputStateListener(listener: IInputStateListener) {
        inputListener = listener
    }

    /**
     * Only FunCheckBoxView children count. The result is true only if at least one such child
     * exists and none is checked. For example, three unchecked boxes give true, and one checked
     * box gives false. With no checkbox children the result is false.
     */
    override fun isInputNull(): Boolean {
        var atLeastOneSelected = false
        var needToCheck = false
        childViews.forEach { child ->
            if (child is FunCheckBoxView) {
                if (child.isChecked) {
                    atLeastOneSelected = true
                } else {
                    needToCheck = true
                }
            }
        }
        return needToCheck && !atLeastOneSelected
    }

    var mustInput: Boolean = true

    /**
     * In single mode, only a checked FunCheckBoxView child clears the others. Unchecking a child,
     * or a change from a non-checkbox child, leaves the siblings alone. The listener is notified
     * in both modes.
     */
    override fun onChildViewStateChange(child: BaseFunView) {
        if (selectMode == SelectedMode.SELECT_SINGLE) {
            val selected = (child as? FunCheckBoxView)?.isChecked ?: false
            if (selected) {
                // Single-select mode: uncheck every other child
                childViews.forEach {
                    // Children are matched by id, so any other child that shares the changed
                    // child's id is also left as is.
                    if (it.id != child.id) {
                        it.updateViewState(2, false)
                    }
                }
            }
        }
        inputListener?.onInputChange(this, this)
    }

    /**
     * mustInput defaults to true, so an empty selection is refused unless mustInput is cleared.
     */
    override fun canInputNull(): Boolean = !mustInput

    /**
     * Touch handling is taken only when the touch falls inside the view.
     */
    override fun shouldHandleTouchEvent(touchInside: Boolean): Boolean {
        return touchInside
    }

}
