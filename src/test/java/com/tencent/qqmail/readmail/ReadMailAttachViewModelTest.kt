/*
 * Tests ReadMailAttachViewModel's attachment downloads against a local MockWebServer and reads
 * each outcome from the view model's LiveData getters. It also checks that
 * ReadMailConvRecyclerView binds to a TitleBarWebView2's scrolling. MailTestServer answers only
 * the bigattach CGI. setUp puts a dispatcher in front of it that serves /file/ paths with a body,
 * a 410, a 403 or a body cut mid-stream. Each test starts a download and then calls waitMain,
 * which idles the main looper until the awaited LiveData value appears or 10 s pass.
 */
package com.tencent.qqmail.readmail

import com.tencent.qqmail.attachment.model.Attach
import com.tencent.qqmail.model.qmdomain.MailBigAttach
import com.tencent.qqmail.readmail.ui.ReadMailConvRecyclerView
import com.tencent.qqmail.readmail.viewmodel.ReadMailAttachViewModel
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer.Companion.waitMain
import com.tencent.qqmail.view.TitleBarWebView2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadMailAttachViewModelTest {
    /**
     * Only the "bigattach" path gets a JSON answer. Every other CGI path gets null, which
     * MailTestServer turns into a 404.
     */
    private val files = MailTestServer { path, _ -> if (path == "bigattach") """{"errcode":0,"expire":1800000000}""" else null }
    private val viewModel = ReadMailAttachViewModel()

    @Before
    fun setUp() {
        files.start()
        // The MailTestServer dispatcher is kept so that the wrapper can pass non-/file/ requests
        // on to it. Those requests still reach its request log and answer lambda.
        val cgi = files.server.dispatcher
        // Swapping the dispatcher after start works because MockWebServer asks its current
        // dispatcher for every request.
        files.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            // The whole request path must match exactly. The "cut" case starts the body and then
            // drops the connection, so the client sees a failure partway through reading.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/file/ok" -> MockResponse().setBody("attachment body")
                "/file/expired" -> MockResponse().setResponseCode(410)
                "/file/forbidden" -> MockResponse().setResponseCode(403)
                "/file/cut" -> MockResponse().setBody("attachment body").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
                else -> cgi.dispatch(request)
            }
        }
    }

    /**
     * start() bound port 0, so each test gets a fresh free port, and shutting down here releases
     * it.
     */
    @After
    fun tearDown() = files.server.shutdown()

    /**
     * The path name picks the dispatcher branch, for example bigAttach("expired") downloads
     * /file/expired and gets 410. hashId just reuses the same string.
     */
    private fun bigAttach(path: String) = MailBigAttach().apply {
        hashId = path
        downloadUrl = files.server.url("/file/$path").toString()
    }

    @Test
    fun anAttachmentDownloadsToItsPathAndOpensForPreview() {
        val attach = Attach().apply { fileid = "f1"; name = "a.txt"; downloadUrl = files.server.url("/file/ok").toString() }
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "a.txt")
        viewModel.downloadAttachAndPreview(attach, target.path, true)
        // Only the preview LiveData is awaited. The success and on-process values are then
        // expected to be set already.
        waitMain { viewModel.getPreviewAttachLiveData().value != null }

        // The third part of the success triple is not checked.
        val (done, file, _) = viewModel.getDownloadSuccessLiveData().value!!
        assertSame(attach, done)
        assertEquals("attachment body", file!!.readText())
        assertEquals(target.absolutePath, attach.preview.getFilePath())
        // This compares by equality, while the success value above is compared by identity.
        assertEquals(attach, viewModel.getDownloadOnProcessLiveData().value!!.first)
    }

    @Test
    fun aDownloadCutMidwayLeavesNoPartialFileToBeTakenAsDone() {
        val attach = Attach().apply { fileid = "f2"; name = "b.txt"; downloadUrl = files.server.url("/file/cut").toString() }
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "b.txt")
        viewModel.downloadAttachAndPreview(attach, target.path, false)
        waitMain { viewModel.getDownloadFailedLiveData().value != null }
        // Once the failure is reported, no file may exist at the target, so a truncated body can
        // never look like a finished download.
        assertFalse(target.exists())

        val bigAttach = bigAttach("cut")
        val bigTarget = File(RuntimeEnvironment.getApplication().cacheDir, "big.txt")
        viewModel.downloadBigAttachAndPreview(bigAttach, bigTarget.path, false)
        // The failure LiveData still holds the first attachment's failure. The wait therefore
        // matches on identity with bigAttach, or it would end at once.
        waitMain { viewModel.getDownloadFailedLiveData().value?.first === bigAttach }
        assertFalse(bigTarget.exists())
    }

    @Test
    fun anExpiredBigAttachmentIsMarkedAndAForbiddenOneShowsAToast() {
        val expired = bigAttach("expired")
        viewModel.downloadBigAttach(expired, null, true)
        // A 410 answer is expected to re-render the attachments rather than report a failure, and
        // to set expire to -2.
        waitMain { viewModel.getRenderAttachsLiveData().value == true }
        assertEquals(-2L, expired.expire)
        assertNull(viewModel.getDownloadFailedLiveData().value)

        // The 403 case is expected to show this fixed toast text and never set a preview.
        viewModel.downloadBigAttachAndPreview(bigAttach("forbidden"), null, true)
        waitMain { viewModel.getShowToastMsgLiveData().value != null }
        assertEquals("The attachment could not be downloaded", viewModel.getShowToastMsgLiveData().value)
        assertNull(viewModel.getPreviewAttachLiveData().value)

        val renewed = bigAttach("ok")
        viewModel.updateMailBigAttachExpireTime(1, renewed, 4)
        waitMain { viewModel.getUpdateBigAttachExpireTimeLiveData().value != null }
        assertEquals(renewed to 4, viewModel.getUpdateBigAttachExpireTimeLiveData().value)
        assertEquals(1800000000L, renewed.expire)
    }

    @Test
    fun theConversationListTakesOverTheScrollOfTheMailWebView() {
        val context = RuntimeEnvironment.getApplication()
        val webView = TitleBarWebView2(context)
        // seen records the t offset of each scroll change, and -1 for each scroll start.
        val seen = ArrayList<Int>()
        webView.onScrollChanged = object : TitleBarWebView2.OnScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                seen.add(t)
            }
            override fun onScrollStart() {
                seen.add(-1)
            }
            override fun onScrollEnd() {}
        }
        val list = ReadMailConvRecyclerView(context)
        list.bindWebView(webView)
        // View.scrollTo calls onScrollChanged when the offset changes, so seen receives 30 once.
        webView.scrollTo(0, 30)
        assertEquals(listOf(30), seen)
        // After binding, the view's listener is a WebViewScrollForwarder. Since the test listener
        // still saw 30, the forwarder is expected to pass events on to it.
        assertTrue(webView.onScrollChanged !== null && webView.onScrollChanged!!.javaClass.simpleName == "WebViewScrollForwarder")
        // While the list keeps the gesture the web view takes no touch.
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0)
        // With scrolling disabled, the down event is expected to be refused and to leave seen
        // unchanged.
        webView.scrollEnable = false
        assertFalse(webView.onTouchEvent(down))
        webView.scrollEnable = true
        // With scrolling enabled, the same down event is expected to reach the listener as one
        // onScrollStart, appended as -1.
        webView.onTouchEvent(down)
        assertEquals(listOf(30, -1), seen)
    }
}
