/*
 * Callback that delivers a finished BaseFunView tree when a fetch completes.
 */
package com.tencent.wxfun.api

import com.tencent.wxfun.platform.view.BaseFunView

interface IFetchTreeCallback {
    fun onFetchFinish(treeNode: BaseFunView)
}
