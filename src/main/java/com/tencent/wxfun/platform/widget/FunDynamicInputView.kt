/*
 * Builds a vertical list of editable text rows, each with a remove button on its left, and ends it
 * with an "add" row that inserts a new row just above itself. `refresh` rebuilds every child from
 * the configuration fields, so those fields must be set before it runs; `copyNewNodeReal` copies
 * them and then calls it. After each add or remove, `updateIndex` renumbers the row hints, turns
 * the remove buttons on or off against `leastSize`, and hides the add row at `mostSize`.
 * `getInputValue_2` gathers the row texts, in on-screen order, into one JSON array keyed by
 * `viewKey`.
 */
package com.tencent.wxfun.platform.widget

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.flow.FlowLayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunEditTextView
import com.tencent.wxfun.platform.view.FunFlowLayoutView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.IFunViewClickListener
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr

class FunDynamicInputView(treeContext: BaseTreeContext) : FunFlowLayoutView(treeContext) {

    /**
     * One row: the close button sits first, and the edit field takes the remaining width through
     * width 0 with weight 1.
     */
    class FunLabelInput(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {

        lateinit var edit: FunEditTextView
        lateinit var closeBtn: FunImageView

        init {
            initViews()
        }

        private fun initViews() {
            // horizontal
            orientation = 0

            // Both lateinit fields are assigned here during init, so they are set before any
            // outside code can reach them.
            edit = FunEditTextView(treeContext)
            closeBtn = FunImageView(treeContext)

            // gravity 17 = center
            addChild(closeBtn, LinearLayoutParams(-2, -2).apply {
                gravity = 17
            })
            addChild(edit, LinearLayoutParams(0, -2).apply {
                weight = 1f
                gravity = 17
            })
        }

    }

    /**
     * `initSize` is raised to `leastSize` in `refresh`. `mostSize` limits rows only by hiding the
     * add row in `updateIndex`.
     */
    var initSize = 1
    var leastSize = 1
    var mostSize = 100
    var hint: String = ""
    var textSize = 52
    var textAttr = TextAttr()
    var editAttribute = NodeAttribute()
    var closeSrc: Int = 0
    var addSrc: Int = 0
    var addText: String = "add Item"
    var allowEmpty = true
    var emptyErrMsg: String? = null
    var editPaddingHorizon = 0
    var editPaddingVertical = 0
    var closeSrcDisable: Int = 0
    var editRadius = 0
    var closeSize = 0
    var editBackgroundColor = 0
    var closePaddingLeft = 0
    var editTextHintTextColor = 0

    var addLayout: BaseFunView? = null

    init {
        initViews()
    }

    /**
     * Copies configuration only, not child rows. `textAttr` and `editAttribute` are object
     * references, so the copy shares those objects with this node.
     */
    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node !is FunDynamicInputView) return

        node.initSize = initSize
        node.leastSize = leastSize
        node.mostSize = mostSize
        node.hint = hint
        node.textSize = textSize
        node.textAttr = textAttr
        node.editAttribute = editAttribute
        node.closeSrc = closeSrc
        node.addSrc = addSrc
        node.addText = addText
        node.allowEmpty = allowEmpty
        node.emptyErrMsg = emptyErrMsg
        node.editPaddingHorizon = editPaddingHorizon
        node.editPaddingVertical = editPaddingVertical
        node.closeSrc = closeSrc
        node.closeSrcDisable = closeSrcDisable
        node.editRadius = editRadius
        node.closeSize = closeSize
        node.editBackgroundColor = editBackgroundColor
        node.closePaddingLeft = closePaddingLeft
        node.editTextHintTextColor = editTextHintTextColor
    }

    /**
     * `refresh` is needed because a fresh node has no rows or add row until it builds them.
     */
    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val view = FunDynamicInputView(baseTreeContext)
        copyAttrToNode(view)
        view.refresh()
        return view
    }

    /**
     * Returns null when `viewKey` is null or empty. Rows whose text is null are skipped, so rows
     * "a", null, "c" give ["a","c"]. The add row fails the `FunLabelInput` cast and is ignored.
     */
    override fun getInputValue_2(): HashMap<String, Any>? {
        if (viewKey?.isNotEmpty() == true) {
            val map = HashMap<String, Any>()
            val array = JSONArray()
            childViews.forEach {
                val label = it as? FunLabelInput ?: return@forEach
                val s = label.edit.getInputText() ?: return@forEach
                array.put(s)
            }
            map[viewKey.toString()] = array

            return map
        }
        return null
    }

    private fun initViews() {
        // vertical
        orientation = 1
    }

    fun refresh() {
        removeAllChild()
        // Example: initSize 0 and leastSize 2 give two rows.
        initSize = initSize.coerceAtLeast(leastSize)
        if (initSize > 0) {
            repeat(initSize) {
                addChild(getNewLabelInput(), FlowLayoutParams(-1, -2))
            }
        }

        // The add row is added after the rows, so it is the last child. The click handler depends
        // on that position.
        addLayout = getAddBtn()
        addChild(addLayout!!, FlowLayoutParams(-1, -2))
        addLayout?.setTouchListener(object : IFunViewClickListener {
            override fun onViewClick(view: BaseFunView) {
                // The add row itself counts as a child. With 3 rows plus the add row, size is 4
                // and the new row goes in at index 3, just above the add row.
                if (childViews.size >= 1) {
                    // 插入到最后一个添加按钮的上一个位置
                    addChild(childViews.size - 1, getNewLabelInput(), FlowLayoutParams(-1, -2))
                    updateIndex()
                    VLog.d("dynamic input view add view, view=${this@FunDynamicInputView.hashCode()}, count=${childViews.size}, and call relayout")
                    // Adding a child here does not relayout on its own, so the parent is marked
                    // dirty explicitly.
                    this@FunDynamicInputView.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
                }
            }
        })

        updateIndex()
    }

    /**
     * Hints are numbered from 1: hint "Item" gives "Item1", "Item2". Every remove button is
     * disabled while the row count is at or below `leastSize`. With leastSize 1 and one row, that
     * row cannot be removed.
     */
    fun updateIndex() {
        var count = 0
        val allLabel = childViews.filter { it is FunLabelInput }.size
        childViews.forEach {
            if (it is FunLabelInput) {
                count++
                it.edit.hint = "$hint$count"

                if (allLabel <= leastSize) {
                    it.closeBtn.setImageResID(closeSrcDisable)
                    it.closeBtn.disable = true
                } else {
                    it.closeBtn.setImageResID(closeSrc)
                    it.closeBtn.disable = false
                }
            }
        }

        // `count` ends as the row total. With mostSize 3 and 3 rows, the add row is hidden, and
        // removing a row shows it again.
        if (count >= mostSize) {
            addLayout?.visibility = FunViewVisibility.GONE
        } else {
            addLayout?.visibility = FunViewVisibility.VISIBLE
        }
    }

    /**
     * Each row gets its own background `NodeAttribute`, but `edit` shares the single
     * `editAttribute` object.
     */
    fun getNewLabelInput(): FunLabelInput {
        val input = FunLabelInput(treeContext).apply {
            nodeAttribute = NodeAttribute().apply {
                backgroundColor.set(editBackgroundColor)
                backgroundRadius = editRadius
            }
            edit.hint = hint
            edit.setPadding(editPaddingHorizon, editPaddingVertical, editPaddingHorizon, editPaddingVertical)
            // `textAttr` is copied here so that setting the hint colour does not change the shared
            // attribute the add row uses.
            edit.textDescription.textAttr = this@FunDynamicInputView.textAttr.copy().apply {
                // A value of 0 keeps the hint colour already in `textAttr`.
                if (editTextHintTextColor != 0) {
                    textHintColor.set(editTextHintTextColor)
                }
            }
            edit.nodeAttribute = editAttribute
            edit.allowEmpty = allowEmpty
            edit.emptyErrMsg = emptyErrMsg

            // These are safe calls, so nothing changes if `closeBtn` has no layout params at this
            // point.
            closeBtn.layoutParams?.width = closeSize
            closeBtn.layoutParams?.height = closeSize
            closeBtn.layoutParams?.marginLeft = closePaddingLeft

            // The enabled image is set first. `updateIndex` may switch it to `closeSrcDisable`
            // once the row is in place.
            closeBtn.setImageResID(closeSrc)
            closeBtn.setTouchListener(object : IFunViewClickListener {
                override fun onViewClick(view: BaseFunView) {
                    (this@apply as? BaseFunView)?.onViewDetached()
                    this@FunDynamicInputView.childViews.remove(this@apply)
                    edit.removeFromNative()
                    this@FunDynamicInputView.updateIndex()
                    this@apply.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
                }
            })
        }

        return input
    }

    /**
     * The add row reuses the rows' background, radius, padding and close-button sizing so that it
     * lines up with them. Its text shares `textAttr` without copying it.
     */
    fun getAddBtn(): BaseFunView {
        val layout = FunLinearLayoutView(treeContext).apply {
            nodeAttribute = NodeAttribute().apply {
                backgroundColor.set(editBackgroundColor)
                backgroundRadius = editRadius
            }
        }

        val imageView = FunImageView(treeContext).apply {
            setImageResID(addSrc)
        }
        val textView = FunTextView(treeContext).apply {
            textDescription = TextDescription().apply {
                textAttr = this@FunDynamicInputView.textAttr
                originContent = addText
            }
            setPadding(editPaddingHorizon, editPaddingVertical, editPaddingHorizon, editPaddingVertical)
        }

        layout.addChild(imageView, LinearLayoutParams(closeSize, closeSize).apply {
            gravity = 17
            marginLeft = closePaddingLeft
        })

        layout.addChild(textView, LinearLayoutParams(-2, -2).apply {
            gravity = 17
        })
        return layout
    }
}
