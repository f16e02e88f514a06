package unnamed

import com.tencent.tdocsdk.offline.OfflineResourceStorageManager
import com.tencent.xweb.WebResourceRequest
import com.tencent.xweb.WebResourceResponse
import java.io.FileInputStream

/**
 * The offline resource chain of an XWeb client: the interceptors in order, the first answer wins;
 * without one, the file of the current bid's offline package, if it holds the URL.
 */
class InterceptorChain(private val interceptors: List<ResourceInterceptor<WebResourceRequest, WebResourceResponse>>) {
    fun intercept(url: String, request: WebResourceRequest?): WebResourceResponse? {
        for (interceptor in interceptors) {
            interceptor.intercept(url, request)?.let { return it }
        }
        val bid = interceptors.firstNotNullOfOrNull { (it as? BidHolder)?.bid } ?: return null
        val file = OfflineResourceStorageManager.find(bid, url) ?: return null
        return WebResourceResponse(OfflineResourceStorageManager.mimeTypeOf(file), "utf-8", FileInputStream(file))
    }
}
