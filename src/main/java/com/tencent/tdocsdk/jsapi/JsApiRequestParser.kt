/*
 * Contract for JS API requests on the smtt WebView. canParse reports whether a request is
 * recognised, whether it comes as one URL or as namespace, method and argument. parseRequest
 * builds its JSApiRequest.
 */
package com.tencent.tdocsdk.jsapi

import androidx.annotation.Keep
import com.tencent.smtt.sdk.WebView

@Keep
interface JsApiRequestParser {
    fun parseRequest(view: WebView, requestUrl: String, webviewUrl: String): JSApiRequest
    fun parseRequest(
        view: WebView,
        namespace: String,
        method: String,
        arg: String,
        webviewUrl: String
    ): JSApiRequest

    fun canParse(view: WebView, requestUrl: String, webviewUrl: String): Boolean
    fun canParse(
        view: WebView,
        namespace: String,
        method: String,
        arg: String,
        webviewUrl: String
    ): Boolean
}
