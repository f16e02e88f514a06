// Stand-in for the maker's mini-program SDK (com.tencent.luggage), which is not available: the bridge through which a
// mini-program calls APIs that the host app provides.
package com.tencent.luggage.wxaapi

import org.json.JSONObject

interface WxaExtendApiJSBridge {
    enum class ErrMsg {
        OK,
        FAIL,
        CANCEL
    }

    fun interface InvokeCallback {
        fun callback(errMsg: ErrMsg, errDescription: String?, data: JSONObject?)
    }

    interface InvokeHandler {
        fun invoke(wxaAppID: String, apiName: String, data: JSONObject?, callback: InvokeCallback?)
    }
}
