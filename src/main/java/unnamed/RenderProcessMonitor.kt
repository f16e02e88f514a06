package unnamed

import com.tencent.tdocsdk.OfflineSDK
import java.util.concurrent.atomic.AtomicInteger

/** Counts the docs pages whose render process went away, for either browser SDK. */
object RenderProcessMonitor {
    private val goneCount = AtomicInteger()

    @JvmStatic
    fun count(): Int = goneCount.get()

    @JvmStatic
    fun onRenderProcessGone(view: com.tencent.smtt.sdk.WebView?) = record(view)

    @JvmStatic
    fun handleRenderProcessGone(view: com.tencent.xweb.WebView?) = record(view)

    private fun record(view: Any?) {
        OfflineSDK.logger.w("tdoc_RenderProcessMonitor", "render process gone #${goneCount.incrementAndGet()}: $view")
    }
}
