/*
 * Forwards to DocPreviewViewListener.deleteCache with no arguments, ignoring params and
 * callbackId, so this handler sends no reply itself.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

class JsApiDeleteCache : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.deleteCache()
    }
}
