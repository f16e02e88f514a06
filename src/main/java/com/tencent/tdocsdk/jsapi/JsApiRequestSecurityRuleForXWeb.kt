package com.tencent.tdocsdk.jsapi

import androidx.annotation.Keep
import com.tencent.xweb.WebView

/**
 * A separated security rule to decide if the request can be used.
 */

@Keep
interface JsApiRequestSecurityRuleForXWeb {
    /**
     * XWeb counterpart of JsApiRequestSecurityRule, with the same two request forms.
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
