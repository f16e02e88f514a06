package com.tencent.tdocsdk.stats

import com.tencent.tdocsdk.OfflineSDK
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Page loads per offline package id ("" for pages without one), and finished pages. */
object WebStatisticsCollector {
    private val loads = ConcurrentHashMap<String, AtomicInteger>()
    private val finished = AtomicInteger()

    /** routed: the bid came from the routing table rather than from the page. */
    @JvmStatic
    @JvmOverloads
    fun reportBid(url: String, bid: String, routed: Boolean = false) {
        val n = loads.getOrPut(bid) { AtomicInteger() }.incrementAndGet()
        OfflineSDK.logger.d("tdoc_WebStatistics", "load #$n of bid '$bid' (routed=$routed): $url")
    }

    @JvmStatic
    @JvmOverloads
    fun recordPageLoad(url: String, bid: String, routed: Boolean = false) = reportBid(url, bid, routed)

    @JvmStatic
    fun reportPageFinished(url: String) {
        OfflineSDK.logger.d("tdoc_WebStatistics", "page #${finished.incrementAndGet()} finished: $url")
    }
}
