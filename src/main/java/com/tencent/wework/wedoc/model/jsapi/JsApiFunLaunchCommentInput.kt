/*
 * Passes the raw params and callback id straight to DocPreviewViewListener.launchCommentInput
 * without parsing them here.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi

class JsApiFunLaunchCommentInput : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        listener.launchCommentInput(params, callbackId)
    }
}
