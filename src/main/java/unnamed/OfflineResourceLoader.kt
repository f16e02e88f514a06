package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.tdocsdk.offline.OfflineResourceStorageManager
import java.io.FileInputStream

/**
 * The offline resource chain of an X5 client: the interceptors in order, the first answer wins;
 * without one, the file of the current bid's offline package, if it holds the URL.
 */
class OfflineResourceLoader(private val interceptors: List<ResourceInterceptor<WebResourceRequest, WebResourceResponse>>) {
    fun load(url: String, request: WebResourceRequest?): WebResourceResponse? {
        for (interceptor in interceptors) {
            interceptor.intercept(url, request)?.let { return it }
        }
        val bid = interceptors.firstNotNullOfOrNull { (it as? BidHolder)?.bid } ?: return null
        val file = OfflineResourceStorageManager.find(bid, url) ?: return null
        return WebResourceResponse(OfflineResourceStorageManager.mimeTypeOf(file), "utf-8", FileInputStream(file))
    }
}
