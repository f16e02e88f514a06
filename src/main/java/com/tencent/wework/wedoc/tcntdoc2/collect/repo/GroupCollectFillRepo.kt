/*
 * Loads a group's collect fill list for a room and turns each returned byte array into CollectData
 * by parsing it as a WeDocProto.CollectFillInfo. requestData fetches the list at once only when
 * the request is marked first, and it also subscribes to a sync stream where each emission
 * triggers a fresh fetch. Fetching and parsing run on a worker scheduler, and results or errors
 * are delivered on the main thread.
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
import unnamed.WorkerSchedulers

object GroupCollectFillRepo : BaseRepo<CollectReq, CollectRsp>() {
    private const val TAG = "CollectFillRepo"

    override fun loadMoreData(
        param: CollectReq?,
        offset: Any?,
        callback: (CollectRsp) -> Unit,
        errorCallback: (code: Int, msg: Any?) -> Unit
    ) {

    }

    override fun requestData(
        param: CollectReq,
        callback: (CollectRsp) -> Unit,
        errorCallback: (code: Int, msg: Any?) -> Unit
    ) {
        if (param.roomId == 0L) {
            Logger3.info(TAG, "roomId = 0, return")
        }
        // On a request that is not first, the list is fetched only after the sync stream emits, so
        // the caller gets no data until then.
        if (param.isFirst) {
            getGroupCollectFillList(param, callback, errorCallback)
        }
        // The sync subscription is tracked by CollectDetailRepo
        CollectDetailRepo.add(TcntDocService2.getService()
                .SyncGroupCollectFillList(param.roomId,)
                .subscribe({

                    getGroupCollectFillList(param, callback, errorCallback)
                }, {
                    processError(it, errorCallback)
                }))
    }

    private fun getGroupCollectFillList(
        param: CollectReq,
        callback: (CollectRsp) -> Unit,
        errorCallback: (code: Int, msg: Any?) -> Unit
    ) {
        add(
                TcntDocService2
                        .getService()
                        .GetGroupCollectFillList(param.roomId,)
                        .observeOn(WorkerSchedulers.worker())
                        .map {
                            Logger3.info(TAG, "getSmartCollectFillList size=${WwUtil.sizeOf(it)}")
                            val fillList = arrayListOf<CollectData>()
                            it.forEach { byteArray ->
                                val info = CollectData(WeDocProto.CollectFillInfo.parseFrom(byteArray))
                                fillList.add(info)
                            }
                            fillList as ArrayList<CollectData>
                        }
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe({
                            // The response is tagged 2, which is the same reqCmd value that
                            // GroupCollectRepo routes to this repo.
                            callback(CollectRsp(2, it))
                        }, {
                            // A ServiceException with code 0 counts as an empty result rather than
                            // an error, so the callback receives an empty list. Any other failure,
                            // including a parse failure thrown in map, goes to processError.
                            if (it is ServiceException && it.code == 0) {
                                callback(CollectRsp(2, emptyList()))
                            } else {
                                processError(it, errorCallback)
                            }
                        })
        )
    }
}
