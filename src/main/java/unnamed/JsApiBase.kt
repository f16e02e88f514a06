package unnamed

import android.os.Bundle

/** A JS API of the web pages: its name, and the page's handler that its answers go back through. */
abstract class JsApiBase(protected val api: JsApiHandler?, val name: String) {
    abstract fun run(handler: JsApiHandler?, callbackId: String?, paramsData: Bundle?)

    fun notifySuccess(callbackId: String?, data: Map<String, Any>?) {
        api?.onJsApiResult(callbackId, "$name:ok", data)
    }

    fun notifyFail(callbackId: String?) {
        api?.onJsApiResult(callbackId, "$name:fail", null)
    }
}
