package unnamed

import com.tencent.smtt.sdk.WebView

/** A JS-API handler of one web page, as the multi-window channels keep it. */
interface JsApiHandler {
    /** The web view of the page. */
    fun getHost(): WebView?

    /** Hands an API's answer ("<api>:ok" or "<api>:fail", and its data) to the page's callback. */
    fun onJsApiResult(callbackId: String?, errMsg: String, data: Map<String, Any>?)
}
