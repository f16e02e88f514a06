package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi
import com.tencent.wework.wedoc.utils.JsApiUtils

import unnamed.JsBridge

/**
 * 关闭
 */
class JsApiCloseWebView : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.closeWebView()
        // Answers the page's callbackId after asking the listener to close; the reply goes to the
        // same view.
        JsBridge.getInstance().executeJavaScript(view, JsApiUtils.handleCloseWebView(callbackId), null)
    }

}
