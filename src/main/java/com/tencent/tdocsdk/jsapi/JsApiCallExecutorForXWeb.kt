/*
 * Routes a URL from an XWeb page. The first handler whose protocol prefixes the URL is chosen, the
 * parser turns it into a JSApiRequest, and jsApiMap picks the API by method. Every security rule
 * must allow the call before the API runs inside guarded. Argument parsing and error guarding are
 * shared with JsApiCallExecutor.
 */
package com.tencent.tdocsdk.jsapi

import android.net.Uri
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.xweb.WebView

/** The XWeb twin of JsApiCallExecutor: the same bridge call URLs and rules, over XWeb pages. */
class JsApiCallExecutorForXWeb @JvmOverloads constructor(
    private val jsApiMap: Map<String, JsApiForXWeb>,
    private val callHandlers: List<JSBridgeCallHandlerForXWeb> = listOf(MqqCallHandlerForXWeb()),
    private val parser: JsApiRequestParserForXWeb = UrlRequestParser,
    private val securityRules: List<JsApiRequestSecurityRuleForXWeb> = emptyList(),
) {
    fun getJsApiMap(): Map<String, JsApiForXWeb> = jsApiMap

    /**
     * When two handlers' protocols both prefix url, list order decides which one is chosen.
     */
    private fun handlerOf(url: String) = callHandlers.firstOrNull { url.startsWith(it.protocol + "://") }

    fun canHandleRequest(view: WebView, url: String, webviewUrl: String): Boolean =
        handlerOf(url) != null && parser.canParse(view, url, webviewUrl)

    fun executeRequest(view: WebView, url: String, webviewUrl: String): Boolean {
        val handler = handlerOf(url) ?: return false
        if (!parser.canParse(view, url, webviewUrl)) return false
        val request = try {
            parser.parseRequest(view, url, webviewUrl)
        } catch (e: Exception) {
            // Only the page url is logged here, not the exception.
            OfflineSDK.logger.w("tdoc_JsApiCallExecutorForXWeb", "unparsable request for $webviewUrl")
            return true
        }
        val api = jsApiMap[request.method] ?: return false
        // Rules run only once the method has an API, so an unknown method returns false even where
        // a rule would refuse it.
        if (securityRules.any { !it.canUse(view, url, webviewUrl) }) {
            OfflineSDK.logger.w("tdoc_JsApiCallExecutorForXWeb", "refused ${request.method} for $webviewUrl")
            return true
        }
        return JsApiCallExecutor.guarded(request.method) {
            api.handleJsRequest(handler, view, webviewUrl, request.method, request.args)
        }
    }

    object UrlRequestParser : JsApiRequestParserForXWeb {
        override fun canParse(view: WebView, requestUrl: String, webviewUrl: String): Boolean {
            val uri = Uri.parse(requestUrl)
            return !uri.host.isNullOrEmpty() && !uri.lastPathSegment.isNullOrEmpty()
        }

        override fun canParse(view: WebView, namespace: String, method: String, arg: String, webviewUrl: String) =
            method.isNotEmpty()

        override fun parseRequest(view: WebView, requestUrl: String, webviewUrl: String): JSApiRequest {
            val uri = Uri.parse(requestUrl)
            // The !! hold when canParse has passed first, as executeRequest ensures.
            return parseRequest(view, uri.host!!, uri.lastPathSegment!!, uri.getQueryParameter("p") ?: "[]", webviewUrl)
        }

        override fun parseRequest(view: WebView, namespace: String, method: String, arg: String, webviewUrl: String) =
            JSApiRequest(namespace, method, JsApiCallExecutor.parseArgs(arg))
    }
}
