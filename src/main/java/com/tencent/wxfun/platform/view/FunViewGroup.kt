/*
 * Holds an ordered list of child views and forwards tree-wide work to them: attach and detach,
 * picking, caching, destruction, lookup, drawing, input collection and text selection. Children
 * enter through addChild, which fixes their layout params, links the parent, attaches them if this
 * group is attached and marks the group for relayout. Drawing runs in list order, while touch
 * dispatch walks the list backwards so later children get the first chance at an event. Copying
 * rebuilds the subtree by copying each child into the new group's tree context and adding it
 * there.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.layout.LayoutParams

open class FunViewGroup(treeContext : BaseTreeContext) : BaseFunView(treeContext) {

    /**
     * Order matters: it is the drawing order and, reversed, the touch dispatch order.
     */
    val childViews = mutableListOf<BaseFunView>()

    open fun addChild(index: Int, child: BaseFunView?) {
        child ?: return

        // 确保 layoutParams 是匹配的
        val layoutParam = child.layoutParams
        // A null or mismatched params object throws in debug builds; otherwise it is replaced via
        // generateLayoutParams, so the child always enters with params this group accepts.
        if (!checkLayoutParams(layoutParam)) {
            if (FunViewConfig.isDebug) {
                throw Exception("${this::class.qualifiedName} addChild child's layoutParams is not match")
            }
            // 若不匹配则尝试转换
            val newParams = generateLayoutParams(layoutParam)
            child.initLayoutParams(newParams)
        }
        // An index of -1, or one at or past the end, appends; e.g. index 5 on three children adds
        // at position 3.
        if (index < 0 || index >= childViews.size) {
            childViews.add(child)
        } else {
            childViews.add(index, child)
        }
        child.updateParentNode(this)
        // A child added to an already attached group must be attached here, since the group's own
        // onViewAttached only reaches children present at that time.
        if (attached) {
            child.onViewAttached()
        }
        markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
    }

    fun addChild(child: BaseFunView?) {
        addChild(-1, child)
    }

    fun addChild(index: Int, child: BaseFunView?, layoutParams: LayoutParams) {
        child ?: return

        // Params are set before the inner add, so a matching type passes checkLayoutParams without
        // conversion.
        child.initLayoutParams(layoutParams)
        addChild(index, child)
    }

    fun addChild(child: BaseFunView?, layoutParams: LayoutParams) {
       addChild(-1, child, layoutParams)
    }

    fun removeAllChild() {
        // Each child is detached before it is destroyed, and the list is cleared only after all
        // children are handled.
        childViews.forEach {
            it.onViewDetached()
            it.destructor()
        }
        childViews.clear()
    }

    open fun checkLayoutParams(pram: LayoutParams?): Boolean {
        return pram != null
    }

    open fun generateLayoutParams(src: LayoutParams?): LayoutParams {
        return src ?: LayoutParams(-2, -2)
    }

    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        // 仅copy同类型的
        copyChildren(newNode)
    }

    open fun copyChildren(newNode: BaseFunView) {
        // 只有同类型的才能复制
        if (newNode is FunViewGroup) {
            childViews.forEach {
                // The copy belongs to the target's tree context, and addChild then re-runs the
                // param check, attach and dirty marking on the target group.
                val childCopyNew = it.copyNewNode(newNode.treeContext)
                childCopyNew.updateParentNode(newNode)
                newNode.addChild(childCopyNew)
            }
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunViewGroup(baseTreeContext).also { copyAttrToNode(it) }
    }

    override fun pickView(pick: Boolean) {
        super.pickView(pick)
        childViews.forEach {
            it.pickView(pick)
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        childViews.forEach {
            it.onViewAttached()
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        childViews.forEach {
            it.onViewDetached()
        }
    }

    /**
     * 放入缓存前，同时释放所有子View的外部对象
     */
    override fun releaseOutObjBeforePutIntoCache() {
        super.releaseOutObjBeforePutIntoCache()
        childViews.forEach {
            it.releaseOutObjBeforePutIntoCache()
        }
    }

    override fun getMeasureFunc(): IMeasureFunction? {
        // Groups supply no measure function of their own.
        return null
    }

    override fun destructor(): Boolean {
        // Children are destroyed and dropped only when the base destructor reports success;
        // otherwise the subtree stays intact and false is returned.
        if (super.destructor()) {
            childViews.forEach {
                it.destructor()
            }
            childViews.clear()
            return true
        }
        return false
    }

    override fun findViewById(specifyId: Int): BaseFunView? {
        // Pre-order search: this group is checked before its children, and the first match in list
        // order wins.
        if (id == specifyId) {
            return this
        }
        childViews.forEach {
            val result = it.findViewById(specifyId)
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun findViewByViewKey(key: String): BaseFunView? {
        if (super.findViewByViewKey(key) != null) {
            return this
        }
        return childViews.firstNotNullOfOrNull {
            it.findViewByViewKey(key)
        }
    }


    override fun findViewByNodeKey(key: String): BaseFunView? {
        // An empty key never matches this group, though it is still passed on to the children.
        if (key.isNotEmpty() && key == treeNodeKey()) {
            return this
        }
        childViews.forEach {
            val result = it.findViewByNodeKey(key)
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun drawSelf(render: IRender) {
        childViews.forEach {
            it.draw(render)
        }
    }

    override fun getInputValue_2() : HashMap<String, Any>? {
        val inputValueRes = HashMap<String, Any>()
        childViews.forEach {
            val childInput = it.getInputValue_2()
            // Maps are merged in list order, so a later child's key overwrites an earlier child's
            // value.
            if (!childInput.isNullOrEmpty()) {
                inputValueRes.putAll(childInput)
            }
        }
        return inputValueRes
    }

    override fun checkInputValue() : List<String>? {
        // Stays null when no child reports anything, so callers get null rather than an empty
        // list.
        var result : MutableList<String>? = null
        childViews.forEach {
            (it.checkInputValue()?.takeIf { it.isNotEmpty() })?.let { checkedList ->
                if (result == null) {
                    result = mutableListOf()
                }
                result?.addAll(checkedList)
            }
        }
        return result
    }

    override fun handleTouchEvent(touchEvent: FunViewTouchEvent): Boolean {
        return dispatchTouchEvent(touchEvent)
    }

    override fun isHoverOnTouchArea(touchEvent: FunViewTouchEvent): Boolean {
        return super.isHoverOnTouchArea(touchEvent)
    }

    private fun dispatchTouchEvent(touchEvent: FunViewTouchEvent) : Boolean {
        // 先判断 visibility, 再判断 disable
        if (!isVisible()) {
            return false
        }
        // A disabled group keeps events from its children and handles them itself.
        if (disable) {
            return onTouch(touchEvent)
        }
        // 从上层往下依次寻找可见的子View, 按下事件需落在子View范围内
        for (index in childViews.indices.reversed()) {
            val clickChild = childViews[index]
            if (!clickChild.isVisible()) {
                continue
            }
            // Only a down event must hit the child's rect; move, up and other events go to each
            // visible child in turn until one consumes them.
            if (touchEvent.touchEventType == FunViewTouchEvent.TOUCH_DOWN && !touchEvent.isTouchInside(clickChild.viewLayoutRect)) {
                continue
            }
            // 子 View 是 View 还是 ViewGroup 区分来看
            if (clickChild is FunViewGroup) {
                val childHandler = clickChild.dispatchTouchEvent(touchEvent)
                if (childHandler) {
                    return true
                }
            }
            else if (clickChild.onTouch(touchEvent)) {
                return true
            }
        }
        // Reached when no child consumed the event.
        return onTouch(touchEvent)
    }


    override fun isTouchSelectArea(touchEvent: FunViewTouchEvent) : Boolean {
        if (!isVisible()) {
            return false
        }
        // The group counts as a select area if any child is one, without checking this group's own
        // area.
        val child = childViews.firstOrNull { it.isTouchSelectArea(touchEvent) }
        return child != null
    }

    override fun getSelectedText(): CharSequence? {
        val stringBuilder = StringBuilder()
        childViews.forEach {
            // A child that throws is skipped so the others still contribute their text.
            try {
                (it.getSelectedText()?.takeIf { it.isNotEmpty() })?.let { t ->
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(t)
                }
            } catch (_: Exception) {

            }
        }
        // Never null: the children's non-empty texts are joined with newlines, and the result may
        // be empty.
        return stringBuilder
    }

    override fun handleSelectEvent(topEvent: FunViewTouchEvent, bottomEvent: FunViewTouchEvent, handleTouch: Boolean) : Boolean {
        var consumed = false
        childViews.indices.reversed().forEach { index ->
            val child = childViews[index]
            if (child.isVisible()) {
                // The call sits before the ||, so every visible child still sees the event after
                // an earlier one has consumed it.
                consumed = child.handleSelectEvent(topEvent, bottomEvent, handleTouch) || consumed
            }
        }
        return consumed
    }

    override fun onTouchSelection(topEvent: FunViewTouchEvent, bottomEvent: FunViewTouchEvent, hasConsumed: Boolean): Boolean {
        var childConsumed = false
        childViews.forEach {
            // Same ordering as above, but here invisible children are included too.
            childConsumed = it.onTouchSelection(topEvent, bottomEvent, hasConsumed) || childConsumed
        }
        return super.onTouchSelection(topEvent, bottomEvent, hasConsumed) || childConsumed
    }

    override fun toString() : String {
        var str = "{"
        str += "\"viewBase\": ${super.toString()}, "
        str += "\"children\": ["
        childViews.forEachIndexed { index, it ->
            str += it.toString()
            if (index != childViews.size - 1) {
                str += ","
            }
        }
        str += "]"
        str += "}"
        return str
    }

    open fun getViewExtraInfo(): String {
        return "{}"
    }

    override fun getViewData(): HashMap<String, FunViewData>? {
        val viewDataMap = HashMap<String, FunViewData>()
        childViews.forEach {
            val childViewDataMap = it.getViewData()
            if (!childViewDataMap.isNullOrEmpty()) {
                viewDataMap.putAll(childViewDataMap)
            }
        }
        return viewDataMap
    }
}
