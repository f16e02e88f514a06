/*
 * Same parsing contract as JsApiRequestParser, but over the XWeb WebView. Each request form has a
 * canParse check and a parseRequest that builds a JSApiRequest.
 */
package com.tencent.tdocsdk.jsapi

import androidx.annotation.Keep
import com.tencent.xweb.WebView

@Keep
interface JsApiRequestParserForXWeb {
    fun parseRequest(view: WebView, requestUrl: String, webviewUrl: String): JSApiRequest
    fun parseRequest(view: WebView, namespace: String, method: String, arg: String, webviewUrl: String): JSApiRequest
    fun canParse(view: WebView, requestUrl: String, webviewUrl: String): Boolean
    fun canParse(view: WebView, namespace: String, method: String, arg: String, webviewUrl: String): Boolean
}
