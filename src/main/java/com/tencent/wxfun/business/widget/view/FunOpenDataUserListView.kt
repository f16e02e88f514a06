/*
 * Lays user tiles out in a flow. As each tile is added, it is told how many users of listSize
 * remain after it, so the last tile shown can display "+N".
 */
package com.tencent.wxfun.business.widget.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunFlowLayoutView

class FunOpenDataUserListView(treeContext: BaseTreeContext) : FunFlowLayoutView(treeContext) {
    var listSize: Int = 0

    init { initViews() }

    private fun initViews() {

    }

    override fun addChild(index: Int, child: BaseFunView?) {
        val currentViewCount = childViews.size
        // 当前列表画布上已展示的头像数目
        super.addChild(index, child)
        // 为新增的头像记录剩余人数，作为最后一个展示时显示“+N”label
        (child as? FunOpenDataUserItemView)?.let {
            // The count is taken before super.addChild, so it is the number of existing children,
            // whatever the index. For example, listSize 10 with 4 children gives the fifth tile
            // moreCount 5.
            it.moreCount = listSize - currentViewCount - 1
        }
    }

    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        if (newNode is FunOpenDataUserListView) {
            newNode.apply {
                listSize = this@FunOpenDataUserListView.listSize
            }
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunOpenDataUserListView(baseTreeContext).also {
            var newView = it
            newView.listSize = listSize
            copyAttrToNode(newView)
        }
    }
}
