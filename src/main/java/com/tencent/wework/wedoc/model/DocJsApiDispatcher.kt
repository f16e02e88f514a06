/*
 * handleUrl stores the URL and hands it to JsApiUtils.handleJSRequest, with this dispatcher as the
 * delegate for doTask and executeJavaScript. doTask looks the function name up in the static APIS
 * table and passes the call, with the listener, the view and the stored URL, to that IDocJsApi.
 * Unknown names are only logged. executeJavaScript sends scripts back to the same view through the
 * IDocShare service from MK.
 */
package com.tencent.wework.wedoc.model

import android.view.View
import com.tencent.wecomponent.MK
import com.tencent.wework.docshare.api.IDocShare
import com.tencent.wework.docshare.utils.JsApiUtils
import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.jsapi.JsApiAddQxTodo
import com.tencent.wework.wedoc.model.jsapi.JsApiCloseWebView
import com.tencent.wework.wedoc.model.jsapi.JsApiDeleteCache
import com.tencent.wework.wedoc.model.jsapi.JsApiDiscuss
import com.tencent.wework.wedoc.model.jsapi.JsApiDocLogin
import com.tencent.wework.wedoc.model.jsapi.JsApiDocMsgLogicReady
import com.tencent.wework.wedoc.model.jsapi.JsApiEnableSendButton
import com.tencent.wework.wedoc.model.jsapi.JsApiFunLaunchCommentInput
import com.tencent.wework.wedoc.model.jsapi.JsApiGetClientCookies
import com.tencent.wework.wedoc.model.jsapi.JsApiGetLocalImage
import com.tencent.wework.wedoc.model.jsapi.JsApiGetMailDocData
import unnamed.Logger3

/**
 * The JS bridge of a doc web view: the page's bridge URLs (see [JsApiUtils.handleJSRequest]) are
 * handed to the JS-API of each call's name, and scripts go back to the same view.
 */
class DocJsApiDispatcher(
    private val view: View,
    private val listener: DocPreviewViewListener
) : JsApiUtils.JSAPIDelegate {
    /**
     * Holds the last URL passed to handleUrl and is given to every JS-API call. It is empty until
     * the first call, and each later URL overwrites it.
     */
    private var url = ""

    /** True when url was a bridge URL, which the web view then does not load. */
    fun handleUrl(url: String): Boolean {
        this.url = url
        return JsApiUtils.handleJSRequest(url, this)
    }

    override fun doTask(name: String, data: String, callbackId: String) {
        // Names must match an APIS key exactly. For an absent name the method returns after
        // logging, and nothing is sent back to the page from here.
        val api = APIS[name]
        if (api == null) {
            Logger3.i(TAG, "no jsapi", name)
            return
        }
        api.execute(name, data, callbackId, listener, view, url)
    }

    override fun executeJavaScript(script: String) {
        MK.service(IDocShare::class.java).executeJavaScript(view, script, null)
    }

    companion object {
        private const val TAG = "DocJsApiDispatcher"

        /**
         * Built once in the companion, so each JS-API object is shared by all dispatchers, and any
         * state it keeps is shared too; view, listener and URL arrive through execute. Five keys
         * come from JsApiUtils constants and six are literal names.
         */
        private val APIS: Map<String, IDocJsApi> = mapOf(
            JsApiUtils.FUNC_CLOSE_WEBVIEW to JsApiCloseWebView(),
            JsApiUtils.FUNC_GET_LOCAL_IMAGE to JsApiGetLocalImage(),
            JsApiUtils.FUNC_ENABLE_SEND_BUTTON to JsApiEnableSendButton(),
            JsApiUtils.FUNC_DOC_LOGIN to JsApiDocLogin(),
            JsApiUtils.FUNC_DOC_MSG_LOGIC_READY to JsApiDocMsgLogicReady(),
            "addQxTodo" to JsApiAddQxTodo(),
            "deleteCache" to JsApiDeleteCache(),
            "discuss" to JsApiDiscuss(),
            "launchCommentInput" to JsApiFunLaunchCommentInput(),
            "getClientCookies" to JsApiGetClientCookies(),
            "getMailDocData" to JsApiGetMailDocData()
        )
    }
}
