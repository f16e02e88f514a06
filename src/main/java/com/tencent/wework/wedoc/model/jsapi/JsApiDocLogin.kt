/*
 * Forwards the view and callback id to DocPreviewViewListener.autoDocLogin and leaves any reply to
 * the listener; params are not read.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

/**
 * 静默登陆
 */
class JsApiDocLogin : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.autoDocLogin(view, callbackId)
    }
}
