/*
 * Routes collect-list requests by reqCmd. Created-by-me and shared-to-me requests go to
 * CollectDetailRepo, and fill requests go to CollectFillRepo. Any other command, such as
 * CMD_HISTORY, gets no callback at all. Refresh and load-more take the same path.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import unnamed.BaseRepo
import unnamed.Logger3

internal object CollectRepo : BaseRepo<CollectReq, CollectRsp>() {

    private const val TAG = "CollectRepo"

    override fun requestData(
        param: CollectReq,
        callback: (CollectRsp) -> Unit,
        errorCallback: (errCode: Int, throwable: Any?) -> Unit
    ) {
        loadData(param, callback, errorCallback)
    }

    override fun loadMoreData(
        param: CollectReq?,
        offset: Any?,
        callback: (CollectRsp) -> Unit,
        errorCallback: (errCode: Int, throwable: Any?) -> Unit
    ) {
        // A null request on load-more is ignored, and neither callback runs.
        param ?: return
        loadData(param, callback, errorCallback)
    }

    private fun loadData(
        param: CollectReq,
        callback: (CollectRsp) -> Unit,
        errorCallback: (errCode: Int, throwable: Any?) -> Unit
    ) {
        Logger3.log(TAG, "loadData: cmd=$param")
        when (param.reqCmd) {
            CollectReq.CMD_CREATED_BY_ME, CollectReq.CMD_SHARE_TO_ME -> {
                CollectDetailRepo.requestData(param, callback, errorCallback)
            }
            CollectReq.CMD_FILL -> {
                CollectFillRepo.requestData(param, callback, errorCallback)
            }
        }
    }

    /**
     * Also destroys both delegate repos, since the requests routed here start their work.
     */
    override fun destroy() {
        super.destroy()
        CollectDetailRepo.destroy()
        CollectFillRepo.destroy()
    }
}
