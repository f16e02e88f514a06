/*
 * Forwards the raw params and callback id to DocPreviewViewListener.onGetMailData; func, view and
 * url are unused here.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

class JsApiGetMailDocData : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
       listener.onGetMailData(params, callbackId)
    }
}
