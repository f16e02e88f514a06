/*
 * Passes only the raw params string to DocPreviewViewListener.onDiscuss; the callback id is
 * dropped, so this handler sends no reply itself.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

class JsApiDiscuss : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.onDiscuss(params)
    }

}
