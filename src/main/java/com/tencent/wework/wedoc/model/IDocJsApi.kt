/*
 * Common contract for one JavaScript call handler, which receives the call's name, raw params,
 * callback id, listener, view and page URL.
 */
package com.tencent.wework.wedoc.model

import android.view.View

import com.tencent.wework.wedoc.listener.DocPreviewViewListener

interface IDocJsApi {
    fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String)
}
