/*
 * Contract for a web bridge that starts up and reports readiness. For each domain it hands out a
 * WebView, dispatches JSON tasks, runs scripts with a string callback and sends commands.
 */
package unnamed

import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

interface WebBridgeController : BaseBridge {
    fun start()

    fun isReady(): Boolean

    fun obtainWebView(domain: String, callback: (WebView) -> Unit)

    fun dispatchTasks(domain: String, tasks: JSONObject)

    fun reset() {}

    fun evaluateScript(domain: String, functionCall: String, callback: (String?) -> Unit)

    fun sendCommand(domain: String, command: String)

    /**
     * Default no-op for implementations that don't support it.
     */
    fun syncCookies(cookies: List<Map<String, String>>) {}

}
