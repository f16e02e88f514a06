/*
 * Holds the handlers shared by the parent and child background-service bridges. Each one reads
 * fields from a JSON request and calls the BackgroundWebViewServiceManager obtained from
 * OfflineSDK, using the parentHost fixed at construction. It then wraps the manager's result as
 * jsResult in a JSBridgeCallHandler.Response.
 */
package com.tencent.tdocsdk.jsapi.backgroundservice

import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JSBridgeCallHandler
import com.tencent.tdocsdk.jsapi.JsApi
import com.tencent.tdocsdk.preload.BackgroundWebViewServiceManager
import com.tencent.tdocsdk.utils.ThreadManager
import org.json.JSONObject

abstract class BackgroundWebViewServiceJsApi(
    private val parentHost: String
) : JsApi() {
    open fun getDocType() = "docx"

    fun handleCreateWebView(
        jsonObject: JSONObject,
        jsCallback: (JSBridgeCallHandler.Response) -> Unit
    ) {
        // The url is read before the thread hop, so a missing "url" key throws JSONException on
        // the calling thread rather than inside the pool task.
        val url = jsonObject.getString("url")
        // Creation runs on a pool thread, so the result reaches JS only through jsCallback and
        // never as a return value.
        ThreadManager.runOnThreadPool {
            val response = getManager().createSubProcessWebView(parentHost, url)
            jsCallback(JSBridgeCallHandler.Response(jsResult = response))
        }
    }

    fun handleDestroyWebView(jsonObject: JSONObject) = getManager().destroySubProcessWebView(
        parentHost = parentHost,
        webviewId = jsonObject.getString("id")
    ).let {
        JSBridgeCallHandler.Response(jsResult = it)
    }

    fun handleSendToChild(jsonObject: JSONObject): JSBridgeCallHandler.Response {
        // A missing "id", "func" or "args" key throws JSONException before the manager is called.
        val subProcessId = jsonObject.getString("id")
        val eventName = jsonObject.getString("func")
        val args = jsonObject.getJSONArray("args")
        return JSBridgeCallHandler.Response(
            jsResult = getManager().sendToChild(
                parentHost, subProcessId, eventName, args
            )
        )
    }

    fun handleSendToParent(jsonObject: JSONObject): JSBridgeCallHandler.Response {
        val eventName = jsonObject.getString("func")
        val args = jsonObject.getJSONArray("args")
        return JSBridgeCallHandler.Response(
            jsResult = getManager().sendToParent(parentHost, eventName, args)
        )
    }

    private fun getManager() = OfflineSDK.getManager(BackgroundWebViewServiceManager::class.java)
}
