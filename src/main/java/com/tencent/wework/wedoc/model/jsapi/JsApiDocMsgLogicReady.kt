/*
 * Calls DocPreviewViewListener.onLogicReady without passing any of the call's arguments, and
 * nothing is sent back to the page here.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

class JsApiDocMsgLogicReady : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.onLogicReady()
    }
}
