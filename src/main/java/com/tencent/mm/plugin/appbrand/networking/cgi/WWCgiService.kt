package com.tencent.mm.plugin.appbrand.networking.cgi

import com.tencent.mm.plugin.appbrand.networking.ICgiService
import com.tencent.mm.protobuf.BaseProtoBuf
import com.tencent.mm.protocal.protobuf.ResponseProtoBuf
import com.tencent.mm.vending.pipeline.Pipeable
import com.tencent.mm.vending.pipeline.Pipeline
import com.tencent.mm.vending.pipeline.QuickAccess
import com.tencent.mm.vending.scheduler.SchedulerProvider
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app's CGI channel for mini-programs: posts the encoded request to the url (a path is taken on
 * [host]) with the appid as a query parameter, and decodes a 200 answer as the response class.
 */
class WWCgiService : ICgiService {
    companion object {
        const val TAG = "WWCgiService"

        /**
         * The CGI server that relative urls go to.
         */
        @JvmStatic
        var host: String = "http://localhost"
    }

    override fun <T : ResponseProtoBuf> sync(url: String, appId: String, req: BaseProtoBuf?, respClass: Class<out T>): T? {
        val target = (if (url.startsWith("http")) url else host + url) +
            (if (url.contains('?')) "&" else "?") + "appid=" + URLEncoder.encode(appId, "UTF-8")
        val conn = URL(target).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/octet-stream")
            conn.outputStream.use { it.write(req?.toByteArray() ?: ByteArray(0)) }
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                return null
            }
            val body = conn.inputStream.use { it.readBytes() }
            val resp = respClass.newInstance()
            resp.parseFrom(body)
            return resp
        } finally {
            conn.disconnect()
        }
    }

    override fun <T : ResponseProtoBuf> syncPipeline(url: String, appId: String, req: BaseProtoBuf?, respClass: Class<out T>): Pipeable<T> {
        val pipeline = Pipeline.plain<Any?>().`$`(SchedulerProvider.HEAVY_WORK).next<T> {
            val resp = sync(url, appId, req, respClass)
            if (resp == null) {
                QuickAccess.mario().interrupt("resp is null")
            }
            resp
        }
        pipeline.resolve()
        return pipeline
    }
}
