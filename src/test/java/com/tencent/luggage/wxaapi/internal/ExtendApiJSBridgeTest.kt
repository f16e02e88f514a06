/*
 * Tests the proxy that forwards an extended JS API call from the wxa_container process to the
 * handler set in the main process. A Robolectric process name makes each test run as that
 * container process; the handler is a static field, cleared after each test so one test's handler
 * does not serve the next. Replies are recorded as "errMsg desc echo" strings, where echo is the
 * data's "echo" field or null.
 */
package com.tencent.luggage.wxaapi.internal

import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.ErrMsg
import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.InvokeCallback
import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.InvokeHandler
import com.tencent.mm.sdk.platformtools.MMApplicationContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class ExtendApiJSBridgeTest {
    private val replies = ArrayList<String>()
    private val callback = InvokeCallback { errMsg, desc, data -> replies += "$errMsg $desc ${data?.optString("echo")}" }

    /**
     * The ":wxa_container" suffix marks a non-main process; the last test overrides it with the
     * bare package name.
     */
    @Before
    fun runInTheMiniProgramProcess() = ShadowApplication.setProcessName("com.tencent.wework:wxa_container")

    @After
    fun clearHandler() {
        ExtendApiJSBridgeMainProcessImpl.invokeHandlerImpl = null
    }

    @Test
    fun aCallFromTheHostProcessIsServedInTheMainProcessAndAnsweredOnce() {
        val served = ArrayList<String>()
        ExtendApiJSBridgeMainProcessImpl.invokeHandlerImpl = object : InvokeHandler {
            override fun invoke(wxaAppID: String, apiName: String, data: JSONObject?, callback: InvokeCallback?) {
                // Records whether the handler runs as the main process, which the test expects
                // even though the call began in the container process.
                served += "$wxaAppID/$apiName main=${MMApplicationContext.isMainProcess()}"
                callback?.callback(ErrMsg.OK, null, JSONObject().put("echo", data?.optString("q")))
                // A second reply from the handler must not reach the caller, which sees only the
                // first.
                callback?.callback(ErrMsg.OK, null, JSONObject().put("echo", "again"))
            }
        }
        ExtendApiJSBridgeIPCProtocol.InvokeHandlerMainProcessProxy().invoke("wx1", "getData", JSONObject().put("q", "x"), callback)
        assertEquals(listOf("wx1/getData main=true"), served)
        assertEquals(listOf("OK null x"), replies)
        // No callback may be left pending once the call is answered.
        assertTrue(ExtendApiJSBridgeImpl.pendingCallbacks.isEmpty())
    }

    @Test
    fun withoutAMainProcessHandlerTheCallerGetsFail() {
        ExtendApiJSBridgeIPCProtocol.InvokeHandlerMainProcessProxy().invoke("wx1", "getData", null, callback)
        // With no handler set the caller gets FAIL with "not supported" and no data.
        assertEquals(listOf("FAIL not supported null"), replies)
    }

    @Test(expected = IllegalStateException::class)
    fun theProxyRefusesToRunInTheMainProcess() {
        ShadowApplication.setProcessName("com.tencent.wework")
        // Called from the main process itself, the proxy throws IllegalStateException.
        ExtendApiJSBridgeIPCProtocol.InvokeHandlerMainProcessProxy().invoke("wx1", "getData", null, callback)
    }
}
