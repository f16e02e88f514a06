package com.tencent.wxfun.parser.tree

import com.tencent.wxfun.platform.view.BaseFunView

/**
 * 对一个节点树的封装
 */
class DSLTree(
    /**
     * 只持有根节点的引用
     */
    var root: BaseFunView?
)
