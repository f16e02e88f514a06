package com.tencent.tdocsdk.utils

import android.net.Uri
import com.tencent.tdocsdk.stats.WebStatisticsCollector

/** URL helpers of the docs pages. */
object TdocUtils {
    /** The offline package id a URL names in its "bid" query parameter, or null. */
    @JvmStatic
    fun extractBid(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        if (uri.isOpaque) return null
        return uri.getQueryParameter("bid")?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun parseBid(url: String?): String? = extractBid(url)

    @JvmStatic
    fun onPageFinished(view: com.tencent.smtt.sdk.WebView?, url: String) = WebStatisticsCollector.reportPageFinished(url)

    @JvmStatic
    fun onPageFinished(view: com.tencent.xweb.WebView?, url: String) = WebStatisticsCollector.reportPageFinished(url)
}
