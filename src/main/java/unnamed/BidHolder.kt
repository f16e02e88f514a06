package unnamed

import com.tencent.tdocsdk.utils.TdocUtils

/**
 * The offline package id ("bid") of the page a client shows. It heads the client's resource chain:
 * a request that names a bid makes it the current one; it answers no request itself.
 */
interface BidHolder : ResourceInterceptor<Any?, Nothing> {
    val bid: String

    fun setBid(bid: String)

    fun updateBid(bid: String) = setBid(bid)

    fun currentBid(): String = bid
}

open class BidStore : BidHolder {
    @Volatile
    private var current = ""

    override val bid: String get() = current

    override fun setBid(bid: String) {
        current = bid
    }

    override fun intercept(url: String, request: Any?): Nothing? {
        TdocUtils.extractBid(url)?.let { setBid(it) }
        return null
    }
}

typealias BidHolderImpl = BidStore
