/*
 * Sends a CGI request described by an IPCRequest through a lazily created ICgiService and reports
 * the outcome through the callback as an IPCResponse. Each failure path (null input, a response
 * class that cannot be loaded, a null response, or an interrupt) reports errCode -1 with a
 * message. Success reports errCode 0 with the response. If the callback is null, no result is
 * reported.
 */
package com.tencent.mm.plugin.appbrand.networking.cgi

import com.tencent.mm.ipcinvoker.IPCAsyncInvokeTask
import com.tencent.mm.ipcinvoker.IPCInvokeCallback
import com.tencent.mm.plugin.appbrand.networking.ICgiService
import com.tencent.mm.protocal.protobuf.ResponseProtoBuf
import unnamed.Logger3

class IPCNetTaskAsync : IPCAsyncInvokeTask<IPCRequest, IPCResponse> {
    companion object {
        val TAG = "IPCNetTaskSync"
        val serviceInMainProc: ICgiService by lazy { WWCgiService() }
    }

    override fun invoke(data: IPCRequest?, callback: IPCInvokeCallback<IPCResponse>?) {
        if (data == null) {
            Logger3.e(TAG, "data is null, return")
            callback?.onCallback(IPCResponse().apply { errCode = -1; errMsg = "invalid data" })
            return
        }
        // The response type arrives only as a class name, so it is resolved by reflection here.
        // Any failure, such as a misspelled name, ends the call with errCode -1.
        val c = try {
            Class.forName(data.respClassName) as Class<ResponseProtoBuf>
        } catch (e: Throwable) {
            Logger3.e(TAG, "load resp class fail ${e.message}")
            callback?.onCallback(IPCResponse().apply { errCode = -1; errMsg = "invalid resp class" })
            return
        }

        serviceInMainProc.syncPipeline(data.url, data.appId, data.req, c).onTerminate {
            // A null terminal value is reported as an error, so callers can rely on errCode 0
            // always carrying a response.
            if (it == null) {
                Logger3.e(TAG, "resp is null, return")
                callback?.onCallback(IPCResponse().apply { errCode = -1; errMsg = "resp is null, return" })
                return@onTerminate
            }
            callback?.onCallback(IPCResponse().apply {
                resp = it
                errCode = 0
                errMsg = ""
            })
        }.onInterrupt {
            // The interrupt reason may be a String, an Exception or anything else. An Exception
            // with no message yields errMsg "null" through toString().
            val msg = if (it is String) it else if (it is Exception) it.message else "internal error"
            Logger3.e(TAG, "invoke fail $msg")
            callback?.onCallback(IPCResponse().apply {
                errCode = -1
                errMsg = msg.toString()
            })
        }
    }
}
