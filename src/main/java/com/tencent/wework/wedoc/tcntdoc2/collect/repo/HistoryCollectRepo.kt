/*
 * Loads the historical collect list by subscribing to two service streams at once, one logged as
 * read from the database and one logged as synced from the network. Each stream turns its array of
 * byte arrays into CollectData items on a background scheduler and reports a CollectRsp on the
 * main thread. A single request can therefore invoke the callback twice, in whichever order the
 * streams finish.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import com.tencent.wework.wedoc.tcntdoc2.collect.model.CollectData
import com.tencent.weworklocal.foundation.common.ServiceException
import com.tencent.weworklocal.foundation.logic.TcntDocService2
import unnamed.BaseRepo
import unnamed.Logger3
import unnamed.IoSchedulers
import unnamed.MainSchedulers

object HistoryCollectRepo : BaseRepo<CollectReq, CollectRsp>() {

    private const val TAG = "OldCollectRepo"

    override fun requestData(param: CollectReq, callback: (CollectRsp) -> Unit,
                             errorCallback: (Int, Any?) -> Unit) {

        // The subscription is handed to add from BaseRepo, and the second request below starts
        // without waiting for this one to finish.
        add(TcntDocService2
                .getService()
                .GetOldCollectList()
                .observeOn(IoSchedulers.background())
                .map { byteArr ->
                    Logger3.log(TAG, "getHistoryCollectList from db, size=" + WwUtil.arrayLength(byteArr))
                    // Builds one CollectData per entry, in array order. If any entry fails to
                    // parse, the exception skips the success path and reaches the error handler
                    // below.
                    ArrayList<CollectData>().also {
                        for (x in byteArr) {
                            val data = CollectData(WeDocProto.CollectDetailInfo.parseFrom(x), true)
                            it.add(data)
                        }
                    }
                }
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    callback(CollectRsp(param.reqCmd, it))
                }, {
                    // A ServiceException with code 0 is reported as success with an empty list
                    // instead of as an error. Any other code, or any other exception type, goes to
                    // processError.
                    when (it) {
                        is ServiceException -> {
                            if (it.code == 0) {
                                return@subscribe callback(CollectRsp(param.reqCmd, emptyList()))
                            }
                            else {
                                processError(it, errorCallback)
                            }
                        }
                        else -> {
                            processError(it, errorCallback)
                        }
                    }
                })
        )
        // Runs the same pipeline as above, so its result arrives as a separate callback carrying
        // the same reqCmd.
        add(TcntDocService2
                .getService()
                .SyncOldCollectList()
                .observeOn(IoSchedulers.background())
                .map { byteArr ->
                    Logger3.log(TAG, "getHistoryCollectList from net, size=" + WwUtil.arrayLength(byteArr))
                    ArrayList<CollectData>().also {
                        for (x in byteArr) {
                            val data = CollectData(WeDocProto.CollectDetailInfo.parseFrom(x), true)
                            it.add(data)
                        }
                    }
                }
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    callback(CollectRsp(param.reqCmd, it))
                }, {
                    when (it) {
                        is ServiceException -> {
                            if (it.code == 0) {
                                return@subscribe callback(CollectRsp(param.reqCmd, emptyList()))
                            }
                            else {
                                processError(it, errorCallback)
                            }
                        }
                        else -> {
                            processError(it, errorCallback)
                        }
                    }
                })
        )
    }

    override fun loadMoreData(param: CollectReq?, offset: Any?, callback: (CollectRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {

    }

}
