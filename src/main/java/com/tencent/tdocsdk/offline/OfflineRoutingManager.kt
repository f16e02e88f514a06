package com.tencent.tdocsdk.offline

import android.net.Uri
import java.util.concurrent.CopyOnWriteArrayList

/** Which offline package (bid) serves a page: routes by domain and path prefix, first match wins. */
class OfflineRoutingManager {
    private class Route(val domain: String, val pathPrefix: String, val bid: String)

    private val routes = CopyOnWriteArrayList<Route>()

    fun addRoute(domain: String, pathPrefix: String, bid: String) {
        routes += Route(domain, pathPrefix, bid)
    }

    fun getBidBySecretId(domain: String, url: String): String? {
        val path = Uri.parse(url).path ?: ""
        return routes.firstOrNull { it.domain == domain && path.startsWith(it.pathPrefix) }?.bid
    }
}
