package com.tencent.tdocsdk.web

import android.net.Uri

/** The host a URL points at, "" for none. */
object DomainManager {
    @JvmStatic
    fun domainOf(url: String): String = Uri.parse(url).host ?: ""

    @JvmStatic
    fun extractDomain(url: String): String = domainOf(url)
}
