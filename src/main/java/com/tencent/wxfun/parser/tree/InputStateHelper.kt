/*
 * Tracks whether every required input in a view tree is filled and sets the disable flag of a
 * submit view to match. At construction it walks the tree depth first and puts one shared listener
 * on each required, enabled input that has a viewKey. It records each input's filled state by view
 * id and remembers the submit candidate. Each later input change updates that map and runs
 * checkInputState again.
 */
package com.tencent.wxfun.parser.tree

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunViewGroup
import com.tencent.wxfun.platform.view.IInputObservable
import com.tencent.wxfun.platform.view.IInputStateListener

class InputStateHelper(root: BaseFunView?) {

    // 表单view id和填写状态的映射
    val childInputStateOk =  hashMapOf<Int, Boolean>()
    // submit引用
    var submitBtn: BaseFunView ? = null

    // 子控件状态监听
    val  inputStateListener = object : IInputStateListener {
        override fun onInputChange(view: BaseFunView, observed: IInputObservable) {
            // Any view that reports through this listener is entered in the map. Example: inputs a
            // filled and b empty give {a:true, b:false}, so submit is disabled; filling b makes
            // every value true and enables it.
            childInputStateOk[view.id] = !observed.isInputNull()
            VLog.d("InputStateHelper","onInputChange ${view.id} , is null : ${observed.isInputNull()}")
            checkInputState()
        }
    }

    init {
        // 初始化
        dfsTree(root)
        // Runs after the scan so the submit view starts in the right state.
        checkInputState()
    }

    // 子控件状态更新时检查submit应该disable还是enable
    fun checkInputState() {
        // With no submit view found there is nothing to toggle, but the map is still updated.
        if (submitBtn == null) return
        VLog.d("InputStateHelper","set disable=${childInputStateOk.values.contains(false)}")
        // An empty map contains no false, so the submit view is enabled.
        submitBtn?.disable = childInputStateOk.values.contains(false)
    }

    // 深度遍历所有节点, 检查表单是否初始化好了, 并且记录submit
    fun dfsTree(root: BaseFunView?) {
        if (root is IInputObservable) {
            // 要求viewKey不为空
            if (!root.viewKey.isNullOrEmpty() && root.disable.not()) {
                // Inputs that may stay empty are not tracked, so they never block submit.
                if (!root.canInputNull()) { // 不可以为空, 说明是必填的, 就记录一下
                    VLog.d("InputStateHelper","find a IInputObservable ${root.id}")
                    // 每一个表单都要添加一个监听
                    root.setInputStateListener(inputStateListener)
                    childInputStateOk[root.id] = !root.isInputNull()
                }
            }
        }

        // Each view's click args are read from its own context, and a missing object or type gives
        // -1, which matches none of the codes below.
        val jsonObject = root?.context?.getObject("view_click_args") as? JSONObject
        val eventType = jsonObject?.optInt("type") ?: -1
        // 保存一下submit的引用
        if (eventType == 2004 || eventType == 1004 || eventType == 1007) {
            // If several views qualify, the last one reached in depth-first order wins.
            if (root != null && root.hasStateAttr(8)) { // 找到有效的submit
                VLog.d("InputStateHelper","find a submit ${root.id}")
                VLog.d("InputStateHelper","find a submit ${root.id} - ${root.hashCode()}")
                submitBtn = root
            }
        }

        // The parent is checked before its children, which are visited in childViews order.
        if (root is FunViewGroup) {
            for (childView in root.childViews) {
                dfsTree(childView)
            }
        }
    }

}
