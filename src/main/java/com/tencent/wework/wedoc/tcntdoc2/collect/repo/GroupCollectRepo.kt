/*
 * Routes collect requests by reqCmd. Values 0 and 1 go to GroupCollectDetailRepo, and 2 goes to
 * GroupCollectFillRepo. Any other value is dropped without calling either callback. requestData
 * and loadMoreData with a non-null param both take this path, and destroy tears down both delegate
 * repos along with this one.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import unnamed.BaseRepo
import unnamed.Logger3

object GroupCollectRepo : BaseRepo<CollectReq, CollectRsp>() {
    private const val TAG = "CollectRepo"

    override fun destroy() {
        super.destroy()
        GroupCollectFillRepo.destroy()
        GroupCollectDetailRepo.destroy()
    }

    private fun loadData(
            param: CollectReq,
            callback: (CollectRsp) -> Unit,
            errorCallback: (code: Int, msg: Any?) -> Unit
    ) {
        Logger3.debug(TAG, "loadData: cmd=$param")
        when (param.reqCmd) {
            0,
            1 -> GroupCollectDetailRepo.requestData(param, callback, errorCallback)
            2 -> GroupCollectFillRepo.requestData(param, callback, errorCallback)
        }
    }

    override fun loadMoreData(
            param: CollectReq?,
            offset: Any?,
            callback: (CollectRsp) -> Unit,
            errorCallback: (code: Int, msg: Any?) -> Unit
    ) {
        // A null param ends the call without invoking either callback.
        param?.let {
            loadData(param, callback, errorCallback)
        }
    }

    override fun requestData(
            param: CollectReq,
            callback: (CollectRsp) -> Unit,
            errorCallback: (code: Int, msg: Any?) -> Unit
    ) {
        loadData(param, callback, errorCallback)
    }
}
