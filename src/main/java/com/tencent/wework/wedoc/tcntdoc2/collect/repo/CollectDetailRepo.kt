/*
 * Loads the smart collect detail list for a request. requestData maps reqCmd 0 or 1 to service
 * function 1 or 2, fetches the current list, then asks the service to sync and fetches again if
 * the sync succeeds, so the callback can fire twice. Each fetch parses the byte entries into
 * CollectData on a worker thread, drops entries from the request's own room, and delivers on the
 * main thread. Every subscription is passed to add.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import com.tencent.weworklocal.foundation.common.ServiceException
import com.tencent.weworklocal.foundation.logic.TcntDocService2
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import com.tencent.wework.wedoc.tcntdoc2.collect.model.CollectData
import unnamed.Logger3
import unnamed.WorkerSchedulers
import unnamed.BaseRepo
import unnamed.MainSchedulers

object CollectDetailRepo : BaseRepo<CollectReq, CollectRsp>() {

    private const val TAG = "CollectDetailRepo"

    private fun getSmartCollectDetailList(param: CollectReq, func: Int, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {
        val disposable = TcntDocService2.getService()
                .GetSmartCollectDetailList(func).observeOn(WorkerSchedulers.worker()).map {
                    Logger3.log(TAG, "getSmartCollectDetailList size=${WwUtil.sizeOf(it)}")
                    var list = it.map { bytes ->
                        CollectData(WeDocProto.CollectDetailInfo.parseFrom(bytes))
                    }
                    // A roomId of 0 excludes nothing; otherwise entries with a matching room are
                    // removed, so roomId 42 drops entries whose roomId is "42".
                    if (param.roomId != 0L) {
                        val roomId = param.roomId.toString()
                        list = list.filter { detail -> detail.roomId != roomId }
                    }
                    return@map list
                }
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    callback(CollectRsp(param.reqCmd, it))
                }, {
                    // 错误码为0时按空列表处理，不算出错
                    if (it is ServiceException && it.code == 0) {
                        callback(CollectRsp(param.reqCmd, listOf()))
                    } else {
                        processError(func, it, errorCallback)
                    }
                });
                add(disposable)
    }

    override fun requestData(param: CollectReq, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {
        // 0 表示不支持的请求
        val func = when (param.reqCmd) {
            // For example, reqCmd 1 gives func 2, while reqCmd 5 gives 0, and the request then
            // ends with neither callback called.
            0 -> 1
            1 -> 2
            else -> 0
        }

        if (func == 0) {
            Logger3.log(TAG, "reqCmd: ${param.reqCmd} not support.")
            return
        }
        getSmartCollectDetailList(param, func, callback, errorCallback)
        // The sync starts right after the first fetch is started, not after it finishes. A sync
        // error goes to processError, but the first fetch can still deliver its list.
        val disposable = TcntDocService2.getService().SyncSmartCollectDetailList(func).subscribe({
            getSmartCollectDetailList(param, func, callback, errorCallback)

        }, { error ->
            processError(func, error, errorCallback)

        })
        add(disposable)
    }

    override fun loadMoreData(param: CollectReq?, offset: Any?, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {
    }
}
