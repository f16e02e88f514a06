package com.tencent.wework.wedoc.listener

import android.view.View

/** What the doc preview screen does for the JS-API calls of its page. */
interface DocPreviewViewListener {
    fun addQxTodo(params: String, callbackId: String)
    fun closeWebView()
    fun deleteCache()
    fun onDiscuss(params: String)
    fun autoDocLogin(view: View, callbackId: String)
    fun onLogicReady()
    fun onEnableSendButton(enable: Boolean)
    fun launchCommentInput(params: String, callbackId: String)
    fun getClientCookies(params: String, callbackId: String)
    fun onGetMailData(params: String, callbackId: String)
}
