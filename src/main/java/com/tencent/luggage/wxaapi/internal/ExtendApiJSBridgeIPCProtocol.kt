/*
 * Carries extension API calls from a non-main process to the main process and sends their results
 * back over IPC. InvokeHandlerMainProcessProxy.invoke runs outside the main process. It stores the
 * caller's callback under a generated key and sends a ParcelizedInvokeData to the main process,
 * where the registered main-process handler runs the API. The handler's result goes through
 * callbackToWxaHostProcess as a ParcelizedCallbackData to the process named in hostProcess. That
 * process takes the stored callback out by key and calls it. Both directions share
 * ExtendApiJSBridgeImpl.pendingCallbacks, keyed by callbackKey, and JSON payloads travel as
 * strings.
 */
package com.tencent.luggage.wxaapi.internal

import android.os.Parcel
import android.os.Parcelable
import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.ErrMsg
import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.InvokeCallback
import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.InvokeHandler
import com.tencent.mm.ipcinvoker.ipcInvokeSync
import com.tencent.mm.ipcinvoker.type.IPCVoid
import com.tencent.mm.sdk.platformtools.Log
import com.tencent.mm.sdk.platformtools.MMApplicationContext
import com.tencent.mm.sdk.platformtools.Util
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.json.JSONObject

internal class ExtendApiJSBridgeIPCProtocol {
    /**
     * hostProcess names the sending process, so the main process knows where to send the reply; an
     * empty callbackKey means no reply is sent.
     */
    @Parcelize
    data class ParcelizedInvokeData(val wxaAppID: String?, val apiName: String?, val data: String?, val callbackKey: String?, val hostProcess: String?) :
        Parcelable

    /**
     * Reply from the main process to hostProcess; errMsg crosses the process boundary as an
     * ordinal through ErrMsgParceler.
     */
    @Parcelize
    data class ParcelizedCallbackData(
        @TypeParceler<ErrMsg?, ErrMsgParceler>()
        val errMsg: ErrMsg?,
        val errDescription: String?, val data: String?, val callbackKey: String?
    ) : Parcelable

    @Parcelize
    data class ParcelizedJSEvent(val wxaAppID: String?, val eventName: String?, val data: String?) : Parcelable

    /**
     * Encodes ErrMsg as its enum ordinal, or -1 for null; create maps any ordinal with no matching
     * entry, including -1, back to null, so both processes rely on the same ErrMsg order.
     */
    object ErrMsgParceler : Parceler<ErrMsg?> {
        override fun create(parcel: Parcel): ErrMsg? {
            val ordinal = parcel.readInt()
            return ErrMsg.entries.firstOrNull { ordinal == it.ordinal }
        }

        override fun ErrMsg?.write(parcel: Parcel, flags: Int) {
            if (this == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(this.ordinal)
            }
        }

    }

    class InvokeHandlerMainProcessProxy : InvokeHandler {
        private companion object {
            private const val TAG = "InvokeHandlerMainProcessProxy"
            fun callbackToWxaHostProcess(callbackKey: String?, hostProcess: String, errMsg: ErrMsg, errDescription: String?, data: JSONObject?) {
                check(MMApplicationContext.isMainProcess()) { "Can't be called in non-main process" }
                // Nothing was registered for an empty key, so no reply is sent.
                if (callbackKey.isNullOrEmpty()) {
                    return
                }
                ipcInvokeSync(
                    hostProcess,
                    ParcelizedCallbackData(errMsg, errDescription, data?.toString(), callbackKey)
                ) loadSo@{ data ->
                    if (data == null) {
                        return@loadSo IPCVoid.VOID
                    }
                    val errMsg: ErrMsg? = data.errMsg
                    val errDescription: String? = data.errDescription
                    val resultDataStr: String? = data.data
                    val callbackKey: String? = data.callbackKey
                    // This lambda runs in hostProcess; a reply whose errMsg decoded to null, or
                    // whose key has no stored callback, is dropped.
                    if (errMsg != null && !callbackKey.isNullOrEmpty()) {
                        // Removing rather than reading makes each stored callback fire at most
                        // once.
                        val cb = ExtendApiJSBridgeImpl.pendingCallbacks.remove(callbackKey)
                        if (cb != null) {
                            val jo: JSONObject? = resultDataStr?.let { JSONObject(it) }
                            cb.callback(errMsg, errDescription, jo)
                        }
                    }
                    return@loadSo IPCVoid.VOID
                }
            }
        }

        override fun invoke(wxaAppID: String, apiName: String, data: JSONObject?, callback: InvokeCallback?) {
            // Must run outside the main process, since callbackToWxaHostProcess requires the main
            // process.
            check(!MMApplicationContext.isMainProcess()) { "Can't be called in main process" }
            val callbackKey = if (callback != null) {
                // The key joins app ID, API name and current ticks, e.g. app1#getInfo#12345.
                val callbackKey = "$wxaAppID#$apiName#${Util.currentTicks()}"
                ExtendApiJSBridgeImpl.pendingCallbacks[callbackKey] = callback
                callbackKey
            } else {
                ""
            }
            try {
                ipcInvokeSync(
                    MMApplicationContext.getMainProcessName(),
                    ParcelizedInvokeData(wxaAppID, apiName, data?.toString(), callbackKey, MMApplicationContext.getProcessName())
                ) lit@{ data ->
                    if (data == null) {
                        return@lit IPCVoid.VOID
                    }
                    val wxaAppID = data.wxaAppID
                    val apiName = data.apiName
                    val dataStr = data.data
                    // If no callback was provided (e.g. void return API), callbackKey will be empty
                    val callbackKey: String? = data.callbackKey
                    val hostProcess: String? = data.hostProcess
                    // Requests missing an app ID, API name or host process are dropped with no
                    // reply.
                    if (wxaAppID.isNullOrEmpty() || apiName.isNullOrEmpty() || hostProcess.isNullOrEmpty()) {
                        return@lit IPCVoid.VOID
                    }
                    // on main process
                    ExtendApiJSBridgeMainProcessImpl.invokeHandlerImpl?.let {
                        try {
                            // The data string is parsed back into JSON here, inside the try, so
                            // parse errors and handler exceptions are only logged and no reply is
                            // sent.
                            it.invoke(wxaAppID, apiName, dataStr?.let { str -> JSONObject(str) }) { errMsg, errDescription, data ->
                                callbackToWxaHostProcess(callbackKey, hostProcess, errMsg, errDescription, data)
                            }
                        } catch (e: Throwable) {
                            ExternalDebugLogProxy.e(TAG, "invoke for wxaAppID:$wxaAppID apiName:$apiName, get exception:$e")
                            Log.e(TAG, "invoke for wxaAppID:$wxaAppID apiName:$apiName, get exception:$e")
                        }
                    } ?: run {
                        // With no main-process handler registered, the caller gets FAIL with "not
                        // supported".
                        callbackToWxaHostProcess(callbackKey, hostProcess, ErrMsg.FAIL, "not supported", null)
                    }
                    return@lit IPCVoid.VOID
                }
            } catch (e: Exception) {
                // Exceptions from the IPC call itself are logged and not rethrown to the caller.
                ExternalDebugLogProxy.e(TAG, "invoke for wxaAppID:$wxaAppID apiName:$apiName, get exception:$e")
                Log.e(TAG, "invoke for wxaAppID:$wxaAppID apiName:$apiName, get exception:$e")
            }
        }
    }
}
