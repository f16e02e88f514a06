/*
 * Exercises DocJsApiDispatcher's handling of bridge URLs from a web page. A dispatch signal makes
 * it evaluate the page's fetchQueue script. The queue comes back as a URL carrying a Base64 JSON
 * array of command strings, each naming a func, its params and a callbackId. Known funcs run in
 * order on the listener, which records its calls here, and unknown ones are skipped. The last
 * script evaluated is the reply to closeWebView. TemplateData parsing and getTemplateCopyURL are
 * checked as well.
 */
package com.tencent.wework.wedoc

import android.os.Looper
import android.util.Base64
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.DocJsApiDispatcher
import com.tencent.wework.wedoc.tcntdoc2.collect.getTemplateCopyURL
import com.tencent.wework.wedoc.tcntdoc2.collect.model.TemplateData
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocJsApiTest {
    /**
     * Each listener call is recorded as one string, so order and arguments can be compared in a
     * single assertion.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : DocPreviewViewListener {
        override fun addQxTodo(params: String, callbackId: String) { calls += "todo $params $callbackId" }
        override fun closeWebView() { calls += "close" }
        override fun deleteCache() { calls += "deleteCache" }
        override fun onDiscuss(params: String) {}
        override fun autoDocLogin(view: View, callbackId: String) { calls += "login $callbackId" }
        override fun onLogicReady() {}
        override fun onEnableSendButton(enable: Boolean) { calls += "send $enable" }
        override fun launchCommentInput(params: String, callbackId: String) {}
        override fun getClientCookies(params: String, callbackId: String) {}
        override fun onGetMailData(params: String, callbackId: String) {}
    }

    @Before
    fun setUp() {
        WwUtil.context = RuntimeEnvironment.getApplication()
    }

    /**
     * Builds what the page sends back after fetchQueue: a JSON array of command strings,
     * Base64-encoded and placed after "fetchqueue&". NO_WRAP keeps line breaks out of the URL.
     */
    private fun bridgeUrl(vararg commands: String): String {
        val queue = com.google.gson.JsonArray().apply { commands.forEach { add(it) } }.toString()
        return "qqmailapijs://private/setresult/fetchqueue&" + Base64.encodeToString(queue.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun bridgeCallsReachTheirJsApisInOrderAndCloseRepliesToThePage() {
        val view = com.tencent.xweb.WebView(RuntimeEnvironment.getApplication())
        val dispatcher = DocJsApiDispatcher(view, listener)
        // unknownApi with callbackId 3 produces no recorded call, and addQxTodo receives its
        // params as JSON text.
        assertTrue(dispatcher.handleUrl(bridgeUrl(
            """{"func":"enableSendButton","params":{"enable":"true"},"callbackId":"1"}""",
            """{"func":"addQxTodo","params":{"t":1},"callbackId":"2"}""",
            """{"func":"unknownApi","params":{},"callbackId":"3"}""",
            """{"func":"closeWebView","params":{},"callbackId":"7"}""")))
        // The string "true" for enable is read as true.
        assertEquals(listOf("send true", """todo {"t":1} 2""", "close"), calls)
        val script = shadowOf(view).lastEvaluatedJavascript
        assertTrue(script.startsWith("javascript:window.qmailBridge.handleMessage("))
        // The argument of handleMessage is the reply object, and dropLast(1) removes the closing
        // parenthesis.
        val reply = JsonParser().parse(script.substringAfter("handleMessage(").dropLast(1)).asJsonObject
        assertEquals("7", reply["callbackId"].asString)
        assertTrue(reply["successOrNot"].asBoolean)
    }

    @Test
    fun dispatchSignalFetchesTheQueueAndOtherUrlsAreLeftToTheWebView() {
        val view = com.tencent.xweb.WebView(RuntimeEnvironment.getApplication())
        val dispatcher = DocJsApiDispatcher(view, listener)
        // true means the dispatcher consumed the URL, and false for a plain https URL leaves it to
        // the web view.
        assertTrue(dispatcher.handleUrl("qqmailapijs://dispatch_message/"))
        assertEquals("javascript:window.qmailBridge.fetchQueue()", shadowOf(view).lastEvaluatedJavascript)
        assertFalse(dispatcher.handleUrl("https://example.org/doc"))
        // A queue that is not JSON is a bridge URL all the same, and runs nothing.
        assertTrue(dispatcher.handleUrl("qqmailapijs://private/setresult/fetchqueue&" +
            Base64.encodeToString("[not json".toByteArray(), Base64.NO_WRAP)))
        assertTrue(calls.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sendButtonReadsNumbersAndWordsAndIgnoresEmptyParams() {
        // A plain View is enough for these listener calls to be dispatched.
        val view = View(RuntimeEnvironment.getApplication())
        val dispatcher = DocJsApiDispatcher(view, listener)
        // The number 1 reads as true and the word "no" as false. docLogin with empty params still
        // reaches autoDocLogin with callbackId 9.
        dispatcher.handleUrl(bridgeUrl(
            """{"func":"enableSendButton","params":{"enable":1},"callbackId":"1"}""",
            """{"func":"enableSendButton","params":{"enable":"no"},"callbackId":"1"}""",
            """{"func":"docLogin","params":{},"callbackId":"9"}"""))
        assertEquals(listOf("send true", "send false", "login 9"), calls)
    }

    @Test
    fun templatesParseFromJsonAndCopyUrlsDropTheLastPathSegmentOfAQuery() {
        // With docId, title and coverUrl present, the template parses and its URL ends with the
        // docId as templateId.
        val template = TemplateData.parseFromJson(JsonParser().parse("""{"docId":"d1","title":"T","coverUrl":"c"}"""))!!
        assertTrue(template.getUrl().endsWith("templateId=d1&dataFrom=newcgi"))
        // Without title and coverUrl, parsing gives null.
        assertNull(TemplateData.parseFromJson(JsonParser().parse("""{"docId":"d1"}""")))
        // With a query, the last segment "12" and the query "?x=1" give way to
        // "0?copy_id=%s&page=3". Without a query, "h/forms" keeps every segment and gets
        // "/0?copy_id=%s&page=3" appended. %s stays in place for the caller to fill.
        assertEquals("h/forms/v/0?copy_id=%s&page=3", getTemplateCopyURL("h/forms/v/12?x=1"))
        assertEquals("h/forms/0?copy_id=%s&page=3", getTemplateCopyURL("h/forms"))
    }
}
