/*
 * Reads an enable flag from the JSON params and tells the listener whether the send button should
 * be on.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.google.gson.JsonParser
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

class JsApiEnableSendButton : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        // When params are empty, the listener is never called.
        if (!StringUtil.isEmpty(params)) {
            val jsonObject = JsonParser().parse(params).asJsonObject
            if (jsonObject != null) {
                var isSend = false
                // enable may be a number or a string. {"enable":1} gives true and 0 gives false,
                // while {"enable":"true"} makes asInt throw, so the catch compares the string
                // instead.
                try {
                    val enable = jsonObject.get("enable").asInt
                    if (enable == 1) {
                        isSend = true
                    }
                }catch (exception: Exception){
                    isSend = "true" == jsonObject.get("enable").asString
                }
                listener.onEnableSendButton(isSend)
            }
        }
    }


}
