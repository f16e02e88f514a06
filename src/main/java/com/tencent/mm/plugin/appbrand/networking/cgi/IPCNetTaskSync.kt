/*
 * Performs the same work as the async task but returns the IPCResponse directly. It resolves the
 * response class, calls ICgiService.sync, and returns either errCode 0 with the response or
 * errCode -1 with a message.
 */
package com.tencent.mm.plugin.appbrand.networking.cgi

import com.tencent.mm.ipcinvoker.IPCSyncInvokeTask
import com.tencent.mm.plugin.appbrand.networking.ICgiService
import com.tencent.mm.protocal.protobuf.ResponseProtoBuf
import unnamed.Logger3

class IPCNetTaskSync : IPCSyncInvokeTask<IPCRequest, IPCResponse> {
    companion object {
        val TAG = "IPCNetTaskSync"
        val serviceInMainProc: ICgiService by lazy { WWCgiService() }
    }

    override fun invoke(data: IPCRequest?): IPCResponse {
        if (data == null) {
            Logger3.e(TAG, "data is null, return")
            return IPCResponse().apply { errCode = -1; errMsg = "invalid data" }
        }
        // Exceptions from class loading or the service call both become errCode -1. The message is
        // e.message, which becomes "null" when the exception has none.
        return try {
            val c = Class.forName(data.respClassName) as Class<out ResponseProtoBuf>
            val resp = serviceInMainProc.sync(data.url, data.appId, data.req, c)

            if (resp == null) {
                Logger3.e(TAG, "resp is null, return")
                return IPCResponse().apply { errCode = -1; errMsg = "resp is null, return" }
            }

            return IPCResponse().apply {
                this.resp = resp
                errCode = 0
                errMsg = ""
            }
        } catch (e: Exception) {
            Logger3.e(TAG, "invoke fail $e")
            IPCResponse().apply { errCode = -1; errMsg = e.message.toString() }
        }
    }
}
