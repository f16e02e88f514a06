/*
 * Fetches the meeting appointment list through PvMergeService for a paging repository base, parses
 * the returned protobuf bytes and hands the result to a callback. requestData routes its response
 * through the NOT_OVER handler, and loadMoreData through the NOT_OPEN handler. Both handlers give
 * the parsed response on code 0 with a body and null otherwise, so callers see failures as a null
 * result and errorCallback is not called.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference

object CloudMeetingRepository :
    BaseRepo<VoipConference.GetMeetingAppointListReq, VoipConference.GetMeetingAppointListRsp?>() {

    @JvmField
    val TAG: String = "CloudMeetingRepository"

    /**
     * Handles the loadMoreData response. It logs the code and a byte dump, then the whole appoint
     * list on success.
     */
    fun handleNotOpenResponse(
        callback: (VoipConference.GetMeetingAppointListRsp?) -> Unit,
        code: Int,
        data: ByteArray?
    ) {
        Logger3.info(
            TAG,
            "getMeetingAppointList NOT_OPEN",
            code,
            "data",
            WwUtil.bytesToLogString(data)
        )
        // Only code 0 with non-null bytes is parsed, and anything else yields callback(null). A
        // parseFrom exception on malformed bytes is not caught here.
        if (code == 0 && data != null) {
            val rsp = VoipConference.GetMeetingAppointListRsp.parseFrom(data)
            Logger3.info(TAG, rsp.appointList)
            callback(rsp)
        } else {
            callback(null)
        }
    }

    /**
     * Handles the requestData response. It parses the same way as the NOT_OPEN handler but logs
     * the list size and each status instead of the list.
     */
    fun handleNotOverResponse(
        callback: (VoipConference.GetMeetingAppointListRsp?) -> Unit,
        code: Int,
        data: ByteArray?
    ) {
        Logger3.info(
            TAG,
            "getMeetingAppointList NOT_OVER",
            code,
            "data",
            WwUtil.bytesToLogString(data)
        )
        if (code == 0 && data != null) {
            val rsp = VoipConference.GetMeetingAppointListRsp.parseFrom(data)
            Logger3.info(
                TAG,
                "getMeetingAppointList NOT_OVER OK",
                "list size",
                WwUtil.arraySize(rsp.appointList)
            )
            // Logs one line per appointment, so an empty list adds nothing after the size line.
            rsp.appointList.forEach { appoint ->
                Logger3.info(TAG, "statues is", appoint.status)
            }
            callback(rsp)
        } else {
            callback(null)
        }
    }

    /**
     * 加载更多
     */
    override fun loadMoreData(
        param: VoipConference.GetMeetingAppointListReq?,
        offset: Any?,
        callback: (VoipConference.GetMeetingAppointListRsp?) -> Unit,
        errorCallback: (code: Int, data: Any?) -> Unit
    ) {
        // A null param skips the request, so neither callback runs.
        param?.let {
            PvMergeService.getInstance()
                .getMeetingAppointList(param) { code: Int, data: ByteArray? ->
                    handleNotOpenResponse(callback, code, data)
                }
        }
    }

    override fun requestData(
        param: VoipConference.GetMeetingAppointListReq,
        callback: (VoipConference.GetMeetingAppointListRsp?) -> Unit,
        errorCallback: (Int, Any?) -> Unit
    ) {
        PvMergeService.getInstance()
            .getMeetingAppointList(param) { code: Int, data: ByteArray? ->
                handleNotOverResponse(callback, code, data)
            }
    }
}
