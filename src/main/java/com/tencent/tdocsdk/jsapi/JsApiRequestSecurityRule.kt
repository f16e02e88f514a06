package com.tencent.tdocsdk.jsapi

import androidx.annotation.Keep
import com.tencent.smtt.sdk.WebView

/**
 * A separated security rule to decide if the request can be used.
 */

@Keep
interface JsApiRequestSecurityRule {
    /**
     * Overloads match the parser's: whole request URL, or namespace, method and arg.
     */
    fun canUse(view: WebView, requestUrl: String, webviewUrl: String): Boolean
    fun canUse(
        view: WebView,
        namespace: String,
        method: String,
        arg: String,
        webviewUrl: String
    ): Boolean
}
