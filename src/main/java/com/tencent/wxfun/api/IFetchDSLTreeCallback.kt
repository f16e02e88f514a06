/*
 * Callback through which ResourceAPI receives a DSLTree from DSLTreeProvider.fetchDSLTree.
 */
package com.tencent.wxfun.api

import com.tencent.wxfun.parser.tree.DSLTree

interface IFetchDSLTreeCallback {
    fun onFetchSucceed(result: DSLTree)
}
