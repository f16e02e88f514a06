/*
 * Drives ProxyTaskManager through start-up, real HTTP traffic through the local proxy, and status
 * changes. awaitStatus polls the status and idles the main looper until the wanted stage appears
 * or 5 seconds pass. While the proxy is up, its port is published as the http.proxyPort system
 * property, and clear() resets the port to 0 and removes the property. The status names the first
 * stage that has not finished: X5 or XWeb init, XWeb update, the failed stages, or local proxy
 * success. Each test clears the manager and resets useXWeb so no state carries over.
 */
package com.tencent.proxy

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.tencent.proxy.api.ProxyStatus
import com.tencent.wework.launch.api.WebViewCoreStatus
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.URL
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContextHolder
import unnamed.Notifiable
import unnamed.ProxyConfig
import unnamed.WebViewCoreManager

@RunWith(RobolectricTestRunner::class)
class ProxyTaskManagerTest {
    /**
     * Counts observer notifications during start-up.
     */
    private var notified = 0
    private val observer = object : Notifiable {
        override fun notified() { notified++ }
    }

    @Before
    fun setUp() {
        ContextHolder.context = RuntimeEnvironment.getApplication()
        // The service APIs are registered before any proxy call.
        WeworkServiceApiRegister.regWeworkServiceApi()
        // the proxy that the app's start brought up
        ProxyTaskManager.clear()
    }

    @After
    fun tearDown() {
        ProxyTaskManager.clear()
        ProxyConfig.useXWeb = false
    }

    private fun awaitStatus(status: ProxyStatus) {
        val deadline = System.currentTimeMillis() + 5000
        while (ProxyTaskManager.getProxyStatus() != status) {
            // Fails with the current status in the message once 5 seconds have passed.
            check(System.currentTimeMillis() < deadline) { "still ${ProxyTaskManager.getProxyStatus()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startUpBringsTheLocalProxyUpAndPagesReachTheirHostThroughIt() {
        ProxyTaskManager.tryInitProxy()
        ProxyTaskManager.addWebViewProxyObserver(observer)
        // With useXWeb false, the first stage reported right after start-up is X5_INITING.
        assertEquals(ProxyStatus.X5_INITING, ProxyTaskManager.getProxyStatus())
        awaitStatus(ProxyStatus.LOCAL_PROXY_SUCCESS)
        assertTrue(ProxyTaskManager.checkProxyInitCompleted())
        assertTrue(notified >= 1)
        val port = ProxyTaskManager.getProxyPort()
        assertTrue(port > 0)
        assertEquals(port.toString(), System.getProperty("http.proxyPort"))

        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("page"))
        server.start()
        val url = URL("http", "127.0.0.1", server.port, "/doc?id=1")
        // The page is fetched through the proxy as an HTTP proxy, and the path and query must
        // reach the server unchanged.
        val connection = url.openConnection(Proxy(Proxy.Type.HTTP, InetSocketAddress(ProxyTaskManager.getProxyHost(), port))) as HttpURLConnection
        assertEquals("page", connection.inputStream.reader().readText())
        assertEquals("/doc?id=1", server.takeRequest().path)
        server.shutdown()

        ProxyTaskManager.clear()
        assertEquals(0, ProxyTaskManager.getProxyPort())
        assertEquals(null, System.getProperty("http.proxyPort"))
    }

    @Test
    fun aKeptAliveClientsNextRequestReachesTheHostItNames() {
        ProxyTaskManager.tryInitProxy()
        awaitStatus(ProxyStatus.LOCAL_PROXY_SUCCESS)
        val seen = mutableListOf<String>()
        // Two servers, A and B; each answers with its own name and records its name plus the
        // request URI.
        val servers = listOf("A", "B").map { name ->
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                createContext("/") { exchange ->
                    synchronized(seen) { seen.add(name + exchange.requestURI) }
                    exchange.sendResponseHeaders(200, name.length.toLong())
                    exchange.responseBody.use { it.write(name.toByteArray()) }
                }
                start()
            }
        }
        // the client asks to keep its connection; the proxy answers and closes it, so the next request takes a new one
        val answers = servers.zip(listOf("/first", "/second")).map { (server, path) ->
            Socket(ProxyTaskManager.getProxyHost(), ProxyTaskManager.getProxyPort()).use { socket ->
                socket.soTimeout = 5000
                val host = "127.0.0.1:${server.address.port}"
                // Uses the absolute URL as the request target, as a client does when talking to a
                // proxy, and asks for keep-alive.
                socket.getOutputStream().write("GET http://$host$path HTTP/1.1\r\nHost: $host\r\nProxy-Connection: keep-alive\r\n\r\n".toByteArray())
                // readBytes returns only at end of stream; soTimeout bounds the wait at 5 seconds.
                socket.getInputStream().readBytes().decodeToString()
            }
        }
        servers.forEach { it.stop(0) }
        // Each request must reach the host it names, A for "/first" and B for "/second", in that
        // order because the requests run one after the other.
        assertEquals(listOf("A/first", "B/second"), seen)
        // Each answer's body follows the blank line after the headers.
        assertTrue(answers.toString(), answers[0].endsWith("\r\n\r\nA") && answers[1].endsWith("\r\n\r\nB"))
    }

    @Test
    fun statusNamesTheFirstStageThatIsNotDone() {
        // With cppProxy off, the status is LOCAL_PROXY_SUCCESS at once and no port is opened.
        ProxyConfig.cppProxy = false
        ProxyTaskManager.tryInitProxy()
        assertEquals(ProxyStatus.LOCAL_PROXY_SUCCESS, ProxyTaskManager.getProxyStatus())
        assertEquals(0, ProxyTaskManager.getProxyPort())
        ProxyConfig.cppProxy = true

        ProxyConfig.useXWeb = true
        ProxyTaskManager.tryInitProxy()
        // With useXWeb on, the first stage is XWEB_INITING instead of X5_INITING.
        assertEquals(ProxyStatus.XWEB_INITING, ProxyTaskManager.getProxyStatus())
        awaitStatus(ProxyStatus.LOCAL_PROXY_SUCCESS)

        // Resetting the success state brings the status back to XWEB_INITING.
        ProxyTaskManager.resetSucceedState()
        assertEquals(ProxyStatus.XWEB_INITING, ProxyTaskManager.getProxyStatus())
        // An UPDATING web view core shows as XWEB_UPDATING; setting null clears it.
        WebViewCoreManager.getInstance().setXWebUpdateStatus(WebViewCoreStatus.UPDATING)
        assertEquals(ProxyStatus.XWEB_UPDATING, ProxyTaskManager.getProxyStatus())
        WebViewCoreManager.getInstance().setXWebUpdateStatus(null)
        // A failed XWeb init shows as XWEB_INIT_FAILED.
        ProxyTaskManager.notifyXWebInited(false)
        assertEquals(ProxyStatus.XWEB_INIT_FAILED, ProxyTaskManager.getProxyStatus())

        ProxyConfig.useXWeb = false
        // After switching back to X5, the status reads LOCAL_PROXY_SUCCESS again, and a failed X5
        // init then shows X5_INIT_FAILED.
        ProxyTaskManager.onChangeCurrentWebViewType()
        assertEquals(ProxyStatus.LOCAL_PROXY_SUCCESS, ProxyTaskManager.getProxyStatus())
        ProxyTaskManager.notifyX5Inited(false)
        assertEquals(ProxyStatus.X5_INIT_FAILED, ProxyTaskManager.getProxyStatus())
    }
}
