/*
 * Starts a local HttpServer with two CGI paths. The echo path decodes the body as EchoResp,
 * uppercases its text and appends "@" plus the appid query value. The broken path answers 500 with
 * no body. WWCgiService.host is pointed at the server before each test, and requests go through
 * IPCInvoker into IPCNetTaskSync or IPCNetTaskAsync, with the IPCResponse errCode, errMsg and resp
 * checked. A request "hi" with app id "wx1" should come back as "HI@wx1".
 */
package com.tencent.mm.plugin.appbrand.networking

import com.google.protobuf.nano.CodedInputByteBufferNano
import com.google.protobuf.nano.CodedOutputByteBufferNano
import com.google.protobuf.nano.MessageNano
import com.google.protobuf.nano.WireFormatNano
import com.sun.net.httpserver.HttpServer
import com.tencent.mm.ipcinvoker.IPCInvoker
import com.tencent.mm.plugin.appbrand.networking.cgi.IPCNetTaskAsync
import com.tencent.mm.plugin.appbrand.networking.cgi.IPCNetTaskSync
import com.tencent.mm.plugin.appbrand.networking.cgi.IPCRequest
import com.tencent.mm.plugin.appbrand.networking.cgi.IPCResponse
import com.tencent.mm.plugin.appbrand.networking.cgi.WWCgiService
import com.tencent.mm.protocal.protobuf.ResponseProtoBuf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** One string field (1): the request the test server answers, and its answer. */
class EchoResp(var text: String = "") : ResponseProtoBuf() {
    /**
     * Size must match what writeTo emits; computeStringSize counts the tag, the length prefix and
     * the UTF-8 bytes.
     */
    override fun computeSerializedSize() = CodedOutputByteBufferNano.computeStringSize(1, text)
    override fun writeTo(output: CodedOutputByteBufferNano) = output.writeString(1, text)
    override fun mergeFrom(input: CodedInputByteBufferNano): MessageNano {
        while (true) {
            // readTag returns 0 at end of input. Tag 10 is field 1 with the length-delimited wire
            // type, (1 << 3) | 2. Any other tag is skipped, and parsing stops if the skip reports
            // an end-group.
            when (val tag = input.readTag()) {
                0 -> return this
                10 -> text = input.readString()
                else -> if (!WireFormatNano.parseUnknownField(input, tag)) return this
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class IPCNetTaskTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/cgi-bin/echo") { exchange ->
            val req = EchoResp().apply { parseFrom(exchange.requestBody.readBytes()) }
            // Takes the text after "appid=", which is "wx1" for every request built here.
            val appId = exchange.requestURI.query.substringAfter("appid=")
            val body = EchoResp(req.text.uppercase() + "@" + appId).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/cgi-bin/broken") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        server.start()
        // The server was bound to port 0, so the system picked a free port; that port is read back
        // here.
        WWCgiService.host = "http://localhost:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * respClass is a class name string and defaults to EchoResp; passing a name that cannot be
     * loaded exercises the failure path.
     */
    private fun request(url: String, respClass: String = EchoResp::class.java.name) =
        IPCRequest(url, "wx1", EchoResp("hi"), respClass)

    @Test
    fun syncCallCrossesTheIpcPathAndDecodesTheAnswer() {
        val resp = IPCInvoker.invokeSync("com.tencent.wework", request("/cgi-bin/echo"), IPCNetTaskSync::class.java)
        assertEquals(0, resp.errCode)
        assertEquals("HI@wx1", (resp.resp as EchoResp).text)
    }

    @Test
    fun syncFailuresComeBackAsErrorCodes() {
        val noAnswer = IPCInvoker.invokeSync("com.tencent.wework", request("/cgi-bin/broken"), IPCNetTaskSync::class.java)
        assertEquals(-1, noAnswer.errCode)
        assertEquals("resp is null, return", noAnswer.errMsg)
        // Called directly rather than through IPC, with a response class that does not exist; the
        // test expects -1 and no resp.
        val badClass = IPCNetTaskSync().invoke(request("/cgi-bin/echo", "no.such.Resp"))
        assertEquals(-1, badClass.errCode)
        assertNull(badClass.resp)
        // A null request is answered at once with "invalid data".
        assertEquals("invalid data", IPCNetTaskSync().invoke(null).errMsg)
    }

    @Test
    fun asyncCallAnswersThroughTheCallbackOnSuccessAndOnFailure() {
        val answers = ArrayList<IPCResponse>()
        // Counts down once per async answer, two in all. Arrival order is not fixed, so the checks
        // below pick answers by errCode, not by index.
        val latch = CountDownLatch(2)
        for (url in listOf("/cgi-bin/echo", "/cgi-bin/broken")) {
            IPCInvoker.invokeAsync("com.tencent.wework", request(url), IPCNetTaskAsync::class.java) {
                // Callbacks may run on other threads, so the shared list is locked.
                synchronized(answers) { answers += it }
                latch.countDown()
            }
        }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        val ok = answers.single { it.errCode == 0 }
        assertEquals("HI@wx1", (ok.resp as EchoResp).text)
        // The async failure message is "resp is null", without the ", return" that the sync path
        // gives.
        assertEquals("resp is null", answers.single { it.errCode == -1 }.errMsg)
    }

    @Test
    fun asyncCallWithAnUnknownResponseClassIsAnsweredWithAnError() {
        val answers = ArrayList<IPCResponse>()
        IPCInvoker.invokeAsync("com.tencent.wework", request("/cgi-bin/echo", "no.such.Resp"), IPCNetTaskAsync::class.java) {
            answers += it
        }
        // Read right after the call with no wait, so the test expects the error to be delivered
        // before invokeAsync returns.
        assertEquals(-1, answers.single().errCode)
    }
}
