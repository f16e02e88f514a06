package com.tencent.tdocsdk.jsapi

import android.net.Uri
import com.tencent.smtt.sdk.WebView
import com.tencent.tdocsdk.OfflineSDK
import org.json.JSONArray

/**
 * Runs the JS API calls of X5 pages. A bridge call is a URL
 * "<protocol>://<namespace>/<method>?p=<JSON array of the arguments>" whose scheme is the protocol
 * of one of the call handlers; jsApiMap names the API of each method. A call that a security rule
 * refuses, or whose API fails, is logged and counts as handled.
 */
class JsApiCallExecutor @JvmOverloads constructor(
    val jsApiMap: Map<String, JsApi>,
    private val callHandlers: List<JSBridgeCallHandler> = listOf(MqqCallHandler()),
    private val parser: JsApiRequestParser = UrlRequestParser,
    private val securityRules: List<JsApiRequestSecurityRule> = emptyList(),
) {
    private fun handlerOf(url: String) = callHandlers.firstOrNull { url.startsWith(it.protocol + "://") }

    fun canHandleRequest(view: WebView, url: String, webviewUrl: String): Boolean =
        handlerOf(url) != null && parser.canParse(view, url, webviewUrl)

    /** webviewUrl is the page that made the call; false when no API handled it. */
    fun executeRequest(view: WebView, url: String, webviewUrl: String): Boolean {
        val handler = handlerOf(url) ?: return false
        if (!parser.canParse(view, url, webviewUrl)) return false
        val request = try {
            parser.parseRequest(view, url, webviewUrl)
        } catch (e: Exception) {
            OfflineSDK.logger.printErrStackTrace(TAG, e, "cannot read $url")
            return true
        }
        val api = jsApiMap[request.method] ?: return false
        if (securityRules.any { !it.canUse(view, url, webviewUrl) }) {
            OfflineSDK.logger.w(TAG, "refused ${request.method} for $webviewUrl")
            return true
        }
        return guarded(request.method) { api.handleJsRequest(handler, view, webviewUrl, request.method, request.args) }
    }

    /** Reads bridge call URLs of the form above. */
    object UrlRequestParser : JsApiRequestParser {
        override fun canParse(view: WebView, requestUrl: String, webviewUrl: String): Boolean {
            val uri = Uri.parse(requestUrl)
            return !uri.host.isNullOrEmpty() && !uri.lastPathSegment.isNullOrEmpty()
        }

        override fun canParse(view: WebView, namespace: String, method: String, arg: String, webviewUrl: String) =
            method.isNotEmpty()

        override fun parseRequest(view: WebView, requestUrl: String, webviewUrl: String): JSApiRequest {
            val uri = Uri.parse(requestUrl)
            return parseRequest(view, uri.host!!, uri.lastPathSegment!!, uri.getQueryParameter("p") ?: "[]", webviewUrl)
        }

        override fun parseRequest(view: WebView, namespace: String, method: String, arg: String, webviewUrl: String) =
            JSApiRequest(namespace, method, parseArgs(arg))
    }

    companion object {
        private const val TAG = "tdoc_JsApiCallExecutor"

        /** The JSON array's items as strings; objects and arrays in their JSON text. */
        internal fun parseArgs(arg: String): Array<String> {
            val array = JSONArray(arg)
            return Array(array.length()) { array.get(it).toString() }
        }

        internal inline fun guarded(method: String, call: () -> Boolean): Boolean = try {
            call()
        } catch (e: Exception) {
            OfflineSDK.logger.printErrStackTrace(TAG, e, "$method failed")
            true
        }
    }
}
