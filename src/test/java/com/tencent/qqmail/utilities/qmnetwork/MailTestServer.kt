package com.tencent.qqmail.utilities.qmnetwork

import android.os.Looper
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.wework.common.utils.WwUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The mail servers of the tests on 127.0.0.1: the mail client CGI (under /cgi-bin/) and the VID
 * CGI (under /vid/). answer gets the path without its prefix and the request's query or body;
 * it returns the JSON to answer, or null for HTTP 404.
 */
class MailTestServer(var answer: (String, String) -> String?) : Dispatcher() {
    val server = MockWebServer().apply { dispatcher = this@MailTestServer }
    val requests = CopyOnWriteArrayList<Pair<String, String>>()

    fun start(): MailTestServer {
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        QMSettingManager.sharedInstance().mailCgiUrl = server.url("/").toString()
        QMSettingManager.sharedInstance().vidCgiUrl = server.url("/vid/").toString()
        return this
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath().removePrefix("/cgi-bin/").removePrefix("/vid/")
        val data = url.encodedQuery() ?: request.body.readUtf8()
        requests.add(path to data)
        val body = answer(path, data) ?: return MockResponse().setResponseCode(404)
        return MockResponse().setBody(body)
    }

    companion object {
        /** Runs the main looper's work until done() holds (at most 10 s). */
        fun waitMain(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
