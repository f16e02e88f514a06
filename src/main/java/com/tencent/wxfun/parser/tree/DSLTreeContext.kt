/*
 * Holds the per-tree state for a DSL view tree on top of BaseTreeContext: the string pool, the
 * initial tree data, expression nodes keyed by view id, and a stack of tree data whose bottom
 * entry is the initial data. copy builds a new context with copied resources and data but the same
 * string pool, then applyData moves the expression nodes and callback into it. onTreeBuildFinished
 * must run once the tree exists so InputStateHelper can scan it, and release swaps the fields for
 * empty placeholders.
 */
package com.tencent.wxfun.parser.tree

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.expression.syntax.stack.Stack
import com.tencent.wxfun.parser.data.ExpressionNode
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.resource.EmptyStringPool

/**
 * DSL节点树上下文
 */
class DSLTreeContext(
    resources: IResources,
    treeID: String, //部件ID
    stringContainer: StringContainer, //部件的字符串池
    treeData: ViewTreeData //初始数据
) : BaseTreeContext(resources, treeID) {

    lateinit var stringPool: StringContainer

    lateinit var viewTreeData: ViewTreeData

    /**
     * 渲染表达式数据需要的表达式node
     */
    val expressionViews: HashMap<Int, ExpressionNode> = hashMapOf()

    /**
     * 传递回去新数据的回调
     */
    var applyDataCallback: ((BaseFunView, ViewTreeData?) -> Unit)? = null

    /**
     * Nested data scopes are pushed and popped here; the top entry is what currentTreeData
     * returns.
     */
    var dataStack: Stack<ViewTreeData> = com.tencent.wxfun.expression.syntax.stack.Stack()

    /**
     * Pushing the initial data means a peek right after construction returns treeData.
     */
    init {
        stringPool = stringContainer
        viewTreeData = treeData
        dataStack.push(treeData)
    }


    override fun applyData(newContext: BaseTreeContext) {
        super.applyData(newContext)
        if (newContext is DSLTreeContext) {
            // 拷贝所有expression的数据
            for (key in expressionViews.keys) {
                // Null values are skipped, and each stored node goes in through its copy() call
                // rather than as the same reference.
                val info = expressionViews[key] ?: continue
                newContext.expressionViews[key] = info.copy()
            }

            // The callback is shared by reference, so both contexts report to the same receiver.
            newContext.applyDataCallback = applyDataCallback
        }
    }

    /**
     * 产生copy
     */
    override fun copy(): BaseTreeContext {
        val context = DSLTreeContext(
            resources.copy(),
            treeID,
            stringPool,
            viewTreeData.copy()
        )
        // dslKey is not a constructor argument, so it is set by hand before applyData runs.
        context.dslKey = dslKey
        applyData(context)
        return context
    }

    override fun onTreeBuildFinished(root: BaseFunView?) {
        super.onTreeBuildFinished(root)
        // The helper is rebuilt on each finished build and scans the new root; a null root gives a
        // helper that tracks nothing.
        inputStateHelper = InputStateHelper(root)
    }

    /**
     * 检查表单项目是否全部填写, 并据此设置submit按钮的disable状态
     */
    var inputStateHelper: InputStateHelper? = null

    /**
     * 清空数据
     */
    override fun release() {
        super.release()
        expressionViews.clear()
        viewTreeData = ViewTreeData.EMPTY
        stringPool = EmptyStringPool.EMPTY
        inputStateHelper = null
    }

}
