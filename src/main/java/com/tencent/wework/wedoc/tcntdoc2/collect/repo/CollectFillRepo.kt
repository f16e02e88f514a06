/*
 * Loads the smart collect fill list for CMD_FILL requests. requestData asks the server to sync the
 * list and, once that succeeds, reads it through getSmartCollectFillList. That method parses each
 * record into CollectData on the background scheduler, can drop one room's records, and passes the
 * result to callback on the main thread. Sync and read errors go through processError to
 * errorCallback.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import com.tencent.weworklocal.foundation.common.ServiceException
import com.tencent.weworklocal.foundation.logic.TcntDocService2
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import com.tencent.wework.wedoc.tcntdoc2.collect.model.CollectData
import unnamed.BaseRepo
import unnamed.Logger3
import unnamed.MainSchedulers
import unnamed.IoSchedulers

internal object CollectFillRepo : BaseRepo<CollectReq, CollectRsp>() {

    private const val TAG = "CollectFillRepo"

    /**
     * 请求数据
     */
    override fun requestData(
        param: CollectReq,
        callback: (CollectRsp) -> Unit,
        errorCallback: (errCode: Int, throwable: Any?) -> Unit
    ) {
        // On a refresh, the list is read at once without waiting for the sync. It is read again
        // after a successful sync, so callback can fire twice for one request.
        if (param.isFirst) {
            getSmartCollectFillList(param, callback, errorCallback)
        }

        val disposable = TcntDocService2.getService()
                .SyncSmartCollectFillList()
                .subscribe({
                    getSmartCollectFillList(param, callback, errorCallback)
                }, {
                    processError(it, errorCallback)
                })
        CollectDetailRepo.add(disposable)
    }

    /**
     * 加载更多
     */
    override fun loadMoreData(
        param: CollectReq?,
        offset: Any?,
        callback: (CollectRsp) -> Unit,
        errorCallback: (errCode: Int, throwable: Any?) -> Unit
    ) {
    }

    /**
     * 获取填表收集列表
     */
    private fun getSmartCollectFillList(
        param: CollectReq,
        callback: (CollectRsp) -> Unit,
        errorCallback: (errCode: Int, throwable: Any?) -> Unit
    ) {
        val disposable = TcntDocService2.getService()
                .GetSmartCollectFillList()
                .observeOn(IoSchedulers.background())
                .map {
                    Logger3.logArgs(TAG, "getSmartCollectFillList size=${WwUtil.sizeOf(it)}")
                    // Each raw element is parsed as a CollectFillInfo protobuf; this runs on the
                    // background scheduler set just above.
                    var list = it.map { CollectData(WeDocProto.CollectFillInfo.parseFrom(it)) }.toList()
                    // 指定了 roomId 时，过滤掉该 roomId 的记录
                    if (param.roomId != 0L) {
                        // CollectData holds roomId as a string, so the Long is converted before
                        // comparing. For example, roomId 42 drops records whose roomId is "42",
                        // and 0 skips filtering.
                        val roomId = param.roomId.toString()
                        list = list.filter {
                            it.roomId != roomId
                        }.toList()
                    }
                    list
                }
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    // Both callbacks run on the main thread.
                    callback(CollectRsp(CollectReq.CMD_FILL, it))
                }, {
                    // A ServiceException with code 0 is reported as a successful, empty fill list
                    // instead of an error.
                    if (it is ServiceException && it.code == 0) {
                        callback(CollectRsp(CollectReq.CMD_FILL, emptyList()))
                    } else {
                        processError(it, errorCallback)
                    }
                })
        add(disposable)
    }
}
