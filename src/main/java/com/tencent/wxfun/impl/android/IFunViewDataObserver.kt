/*
 * Callback that receives changed FunViewData with its view-tree and view-node keys.
 */
package com.tencent.wxfun.impl.android

import com.tencent.wxfun.platform.data.FunViewData

interface IFunViewDataObserver {
    fun onDataChanged(viewTreeKey: String, viewNodeKey: String, data: FunViewData)
}
