/*
 * Requests one page of the performance authorization list from the customer service tool service.
 * The reply is split into a success or error callback by its error code.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.CustomerCgi.PageGetPerformanceAuthListReq
import com.tencent.wework.foundation.model.pb.CustomerCgi.PageGetPerformanceAuthListRsp
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService

class PerformanceAuthListFetcher : CgiFetcher<PageGetPerformanceAuthListReq, PageGetPerformanceAuthListRsp> {
    override fun fetchPerformanceAuthList(
        req: PageGetPerformanceAuthListReq,
        callback: (PageGetPerformanceAuthListRsp) -> Unit,
        errorCallback: (Int, Any?) -> Unit
    ) {
        CustomerServiceToolService.getService().PageGetPerformanceAuthList(req) {
            errCode, errMsg, rsp -> dispatchResult(callback, errorCallback, errCode, errMsg, rsp)
        }
    }

    /**
     * Error code 0 hands rsp to callback. Any other code hands the code and message to
     * errorCallback, and the response is dropped. Exactly one of the two callbacks runs for each
     * reply.
     */
    private fun dispatchResult(
        callback: (PageGetPerformanceAuthListRsp) -> Unit,
        errorCallback: (Int, Any?) -> Unit,
        errCode: Int,
        errMsg: String?,
        rsp: PageGetPerformanceAuthListRsp
    ) {
        if (errCode == 0) {
            callback(rsp)
        } else {
            errorCallback(errCode, errMsg)
        }
    }
}
