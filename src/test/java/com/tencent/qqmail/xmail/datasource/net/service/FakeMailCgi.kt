/*
 * Each request the MockWebServer receives reaches dispatch. dispatch strips the /cgi-bin/ prefix,
 * parses the body as JSON and logs the pair. It then builds a body for the known paths, or returns
 * an error early. Every response goes through answer, which wraps ret, msg, the path and the
 * current serverTime in a head next to the body. Tests change sidValid and serverTime from their
 * own thread while the server thread reads them, which is why both are volatile.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A mail app-CGI server on 127.0.0.1 for the tests: it answers each path from the request's JSON,
 * and while the sid has expired it answers every app-sid request with -20002.
 */
class FakeMailCgi : Dispatcher() {
    val server = MockWebServer().apply { dispatcher = this@FakeMailCgi }
    @Volatile var sidValid = true
    @Volatile var serverTime: Long? = 1_700_000_000L
    /**
     * Entries are added under a lock on the list itself, in the order requests arrive.
     */
    val requests = mutableListOf<Pair<String, JSONObject>>()

    /**
     * Port 0 picks a free port. The returned base ends in /cgi-bin/, and dispatch strips that
     * prefix before matching paths.
     */
    fun start(): String {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/cgi-bin/").toString()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.path!!.removePrefix("/cgi-bin/")
        val req = JSON.parseObject(request.body.readUtf8())
        synchronized(requests) { requests.add(path to req) }
        // Only requests whose cookie-type header is app-sid get -20002 while the sid is invalid.
        // Requests with app-commkey pass through.
        if (!sidValid && request.getHeader("cookie-type") == "app-sid") return answer(path, -20002, "sid expired", null)
        val body = JSONObject()
        when (path) {
            "appinfo/translation" -> {
                // A request without a subject is answered with ret -3 and a null body.
                val subject = req.getString("subject") ?: return answer(path, -3, "nothing to translate", null)
                body["dst_subject"] = subject.uppercase()
                body["dst_mailcontent"] = req.getString("mailcontent")?.uppercase()
            }
            "list/app_maillist" -> {
                val folder = req.getLong("folderid")
                body["list"] = JSONArray((1..req.getIntValue("cursor_cnt")).map { i ->
                    JSONObject().fluentPut("emailid", "$folder-$i").fluentPut("dirid", folder).fluentPut("subject", "mail $i")
                        .fluentPut("senders", JSONObject().fluentPut("item", listOf(JSONObject().fluentPut("email", "u$i@example.com"))))
                })
                body["total_num"] = req.getIntValue("cursor_cnt")
            }
            "read/app_readmail" -> body["list"] = JSONObject().fluentPut("items", req.getJSONArray("mailid").map {
                JSONObject().fluentPut("ret", 0).fluentPut("emailid", it)
            })
            "list/app_selfhelplist", "setting/app_filter", "setting/app_setting" -> {}
            else -> return answer(path, -1, "no such cgi", null)
        }
        // Known paths are answered with ret 0 "ok". The three listed paths get an empty body.
        return answer(path, 0, "ok", body)
    }

    private fun answer(path: String, ret: Int, msg: String, body: JSONObject?): MockResponse {
        // serverTime may be null, and then the head carries no usable time.
        val head = JSONObject().fluentPut("ret", ret).fluentPut("msg", msg).fluentPut("cgi", path).fluentPut("time", serverTime)
        return MockResponse().setBody(JSONObject().fluentPut("head", head).fluentPut("body", body).toJSONString())
    }
}
