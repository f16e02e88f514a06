package unnamed

import com.tencent.tdocsdk.OfflineSDK

/** Outside production, with "apply_dev_offline" on: logs each request that reaches the offline chain. */
class DevOfflineInterceptor : ResourceInterceptor<Any?, Nothing> {
    override fun intercept(url: String, request: Any?): Nothing? {
        OfflineSDK.logger.d("tdoc_" + LogTags.tagOf(this), "offline chain: $url")
        return null
    }
}
