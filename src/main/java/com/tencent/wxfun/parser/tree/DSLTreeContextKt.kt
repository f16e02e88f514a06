/*
 * These extension functions let callers holding only a BaseTreeContext reach DSLTreeContext state.
 * Apart from getTreeDigest, each one casts the receiver and throws RuntimeException when it is
 * another subclass; addExpressionNode throws through getExpressionViews. pushTreeData and
 * popTreeData must be paired so that currentTreeData returns the data scope in effect.
 * getTreeDigest works on any context and caches one TreeDigest in the context's object store.
 */
@file:JvmName("DSLTreeContextKt")

package com.tencent.wxfun.parser.tree

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.parser.data.ExpressionNode
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.utils.TreeDigest

fun BaseTreeContext.currentTreeData(): ViewTreeData {
    if (this is DSLTreeContext) {
        // Returns the innermost pushed data, which is the constructor's treeData until something
        // else is pushed.
        return this.dataStack.peek()
    } else throw RuntimeException("treeContext need DSLTreeContext")
}


fun BaseTreeContext.popTreeData() {
    if (this is DSLTreeContext) {
        this.dataStack.pop()
    } else throw RuntimeException("treeContext need DSLTreeContext")
}


fun BaseTreeContext.pushTreeData(treeData: ViewTreeData) {
    if (this is DSLTreeContext) {
        this.dataStack.push(treeData)
    } else throw RuntimeException("treeContext need DSLTreeContext")
}

fun BaseTreeContext.viewTreeData(): ViewTreeData {
    return (this as? DSLTreeContext)?.viewTreeData ?: throw RuntimeException("treeContext need DSLTreeContext")
}

fun BaseTreeContext.setViewTreeData(data: ViewTreeData) {
    (this as? DSLTreeContext)?.also {
        // Clearing first drops any scopes still pushed, so afterwards currentTreeData and
        // viewTreeData return the same object.
        it.dataStack.clear()
        it.dataStack.push(data)
        it.viewTreeData = data;
    } ?: throw RuntimeException("treeContext need DSLTreeContext")
}

fun BaseTreeContext.stringPool(): StringContainer {
    return (this as? DSLTreeContext)?.stringPool ?: throw RuntimeException("treeContext need DSLTreeContext")
}

fun BaseTreeContext.getApplyDataCallback(): ((BaseFunView, ViewTreeData?) -> Unit)? {
    if (this is DSLTreeContext) {
        return this.applyDataCallback
    } else throw RuntimeException("treeContext need DSLTreeContext")
}

fun BaseTreeContext.setApplyDataCallback(callback: ((BaseFunView, ViewTreeData?) -> Unit)) {
    if (this is DSLTreeContext) {
        this.applyDataCallback = callback
    } else throw RuntimeException("treeContext need DSLTreeContext")
}

fun BaseTreeContext.getExpressionViews(): HashMap<Int, ExpressionNode> {
    return (this as? DSLTreeContext)?.expressionViews ?: throw RuntimeException("treeContext need DSLTreeContext")
}


fun BaseTreeContext.addExpressionNode(viewId: Int, info: ExpressionNode) {
    // A second add for the same viewId replaces the earlier node.
    getExpressionViews()[viewId] = info
}

fun BaseTreeContext.getTreeDigest(): TreeDigest {
    // The first call creates and stores the digest, and later calls return that same instance. If
    // the key holds some other type, a new digest overwrites it.
    return (getObject("tree_context_get_robot_digest") as? TreeDigest) ?: TreeDigest().also {
        this.putObject("tree_context_get_robot_digest", it)
    }
}
