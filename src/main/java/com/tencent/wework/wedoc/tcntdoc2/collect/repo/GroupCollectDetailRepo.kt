/*
 * Loads a group's collect detail list for one room and passes it to the caller. requestData turns
 * the request command into a fetch type and fetches the list right away. It then asks the service
 * to sync and fetches again once the sync succeeds, so the callback can run twice for one request.
 * Each returned record is parsed into CollectData on a background scheduler, and the callbacks run
 * on the main thread.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import com.tencent.wework.wedoc.tcntdoc2.collect.model.CollectData
import com.tencent.weworklocal.foundation.common.ServiceException
import com.tencent.weworklocal.foundation.logic.TcntDocService2

import unnamed.BaseRepo
import unnamed.IoSchedulers
import unnamed.Logger3
import unnamed.MainSchedulers

object GroupCollectDetailRepo: BaseRepo<CollectReq, CollectRsp>() {
    private const val TAG = "GroupCollectDetailRepo"

    override fun requestData(param: CollectReq, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {

        //将请求命令映射为拉取类型, 0 表示不支持
        val type = when (param.reqCmd) {
            // For example, reqCmd 1 gives fetch type 2, and any command other than 0 or 1 gives 0.
            0 -> 1
            1 -> 2
            else -> 0
        }
        if (type == 0) {
            Logger3.log(TAG, "reqCmd: ${param.reqCmd} not support.")
            // An unsupported command returns without calling either the success or the error
            // callback.
            return
        }

        // A zero roomId is only logged, and the request still goes out with the room id "0".
        if (param.roomId == 0L){
            Logger3.log(TAG, "roomId is empty.")
        }

        getGroupCollectDetailList(param, type, callback, errorCallback)

        //同步最新的收集数据
        val d = TcntDocService2.getService().SyncGroupCollectDetailList(type, param.roomId.toString())
            .subscribe(
                { getGroupCollectDetailList(param, type, callback, errorCallback) },
                { t -> processError(type, t, errorCallback) }
            )
        add(d)
    }

    override fun loadMoreData(param: CollectReq?, offset: Any?, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {
        //不支持分页加载
    }

    /**
     * 拉取收集数据
     */
    private fun getGroupCollectDetailList(param: CollectReq, type: Int, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {

        val d = TcntDocService2.getService().GetGroupCollectDetailList(type, param.roomId.toString())
            .observeOn(IoSchedulers.background())
            .map { array ->
                Logger3.log(TAG, "getSmartCollectDetailList size=${WwUtil.arrayLength(array)}")
                array.map { CollectData(WeDocProto.CollectDetailInfo.parseFrom(it)) } as ArrayList<CollectData>
            }
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                {
                    callback.invoke(CollectRsp(param.reqCmd, it))
                },
                { throwable ->
                    if (throwable is ServiceException && throwable.code == 0) {
                        // A ServiceException with code 0 is turned into an empty list result, not
                        // an error.
                        callback.invoke(CollectRsp(param.reqCmd, emptyList()))
                    } else {
                        processError(type, throwable, errorCallback)
                    }
                }
            )

        add(d)
    }
}
