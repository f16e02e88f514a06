/*
 * Asks the listener to close the page, then answers the JavaScript side with a script that
 * JsApiUtils builds from the callback id.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi
import com.tencent.wework.docshare.utils.JsApiUtils

import com.tencent.wecomponent.MK
import com.tencent.wework.docshare.api.IDocShare

/**
 * 关闭
 */
class JsApiCloseWebView : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.closeWebView()
        // The reply script still targets view, which closeWebView has already been called on, so
        // the two calls run in this order.
        MK.service(IDocShare::class.java).executeJavaScript(view, JsApiUtils.handleCloseWebView(callbackId), null)
    }

}
