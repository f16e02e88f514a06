/*
 * Tests the OCR network result state on its own. start initialises the framework in OCR mode with
 * the state names from the config helper and a listener that passes network requests to the net
 * helper and queues each framework event that carries process_action. Each test then enters
 * NetOcrReqResultState and takes the next queued event with finish. The last test calls the image
 * refiner directly and needs no framework.
 */
package com.tencent.youtu.sdkkitframework

import com.tencent.youtu.sdkkitframework.framework.YtFSM
import com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitConfigHelper
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework.YtSDKKitFrameworkWorkMode
import com.tencent.youtu.sdkkitframework.net.YtSDKKitNetHelper
import com.tencent.youtu.sdkkitframework.ocr.YtImageRefinerSDK
import com.tencent.youtu.sdkkitframework.viid.NetOcrReqResultState
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetOcrReqResultStateTest {
    /**
     * A blocking queue, so finish can wait for events posted from the network thread.
     */
    private val events = LinkedBlockingQueue<HashMap<String, Any>>()

    private fun start(config: JSONObject) {
        YtSDKKitFramework.getInstance().init(
            YtSDKKitFramework.YtSDKPlatformContext(), config, YtSDKKitFrameworkWorkMode.YT_FW_OCR_TYPE,
            YtSDKKitConfigHelper.getPipleStateNames(YtSDKKitFrameworkWorkMode.YT_FW_OCR_TYPE),
            object : YtSDKKitFramework.IYtSDKKitFrameworkEventListener {
                override fun onNetworkRequestEvent(id: String, content: String, headers: HashMap<String, String>,
                                                   parser: YtSDKKitFramework.IYtSDKKitNetResponseParser) {
                    // Passing the request on to the net helper makes it reach the mock server.
                    YtSDKKitNetHelper.getInstance().sendNetworkRequest(id, content, headers, parser)
                }

                override fun onFrameworkEvent(eventDict: HashMap<String, Any>) {
                    if (eventDict.containsKey("process_action")) events += eventDict
                }
            })
        // Each start registers a new, empty OcrViidState.
        YtFSM.getInstance().registerState("OcrViidState", YtFSMBaseState())
    }

    /**
     * poll returns null after five seconds without an event, and the !! then throws, failing the
     * test.
     */
    private fun finish(): HashMap<String, Any> = events.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun serverErrorsAndMissingSettingsEndTheProcessAsFailed() {
        val server = MockWebServer()
        // A reply whose errorcode is -1101 is expected to end as failed, with that errorcode as
        // error_code and the whole JSON reply as message.
        server.enqueue(MockResponse().setBody("""{"errorcode":-1101,"errormsg":"blurry"}"""))
        server.start()
        start(JSONObject("""{"app_id":"1","secret_id":"s","secret_key":"k","ocrtype":"bank","bank":{"result_api_url":"${server.url("/")}"}}"""))
        YtFSM.getInstance().getStateByName("NetOcrReqResultState").enter()
        val rejected = finish()
        assertEquals("failed", rejected["process_action"])
        assertEquals(-1101, rejected["error_code"])
        assertEquals("blurry", JSONObject(rejected["message"] as String).getString("errormsg"))

        // With the server shut down the state cannot reach it, and the expected error code is no
        // longer the server's errorcode.
        server.shutdown()
        YtFSM.getInstance().getStateByName("NetOcrReqResultState").enter()
        assertEquals(4194304, finish()["error_code"])

        // Without ocrtype and its settings, a failure with another code is expected without
        // entering the state.
        start(JSONObject("""{"app_id":"1","secret_id":"s","secret_key":"k"}"""))
        assertEquals(3145729, finish()["error_code"])
    }

    @Test
    fun anAnswerThatIsNoJsonEndsTheProcessAsFailed() {
        val server = MockWebServer()
        // A body that is not JSON ends with the same code as an unreachable server.
        server.enqueue(MockResponse().setBody("<html>busy</html>"))
        server.start()
        start(JSONObject("""{"app_id":"1","secret_id":"s","secret_key":"k","ocrtype":"bank","bank":{"result_api_url":"${server.url("/")}"}}"""))
        YtFSM.getInstance().getStateByName("NetOcrReqResultState").enter()
        assertEquals(4194304, finish()["error_code"])
        server.shutdown()
    }

    @Test
    fun imageRefinerChecksItsArgumentsAndHasNoLicence() {
        val refiner = YtImageRefinerSDK.getInstance()
        // init is expected to return a non-zero code for this licence.
        assertNotEquals(0, refiner.init("any licence"))
        // Two entries in the double array are rejected as PARAM_ERROR, while one entry gets past
        // the argument checks.
        assertEquals(YtImageRefinerSDK.ErrorCode.PARAM_ERROR, refiner.detectFrame(ByteArray(4), 2, 2, DoubleArray(2), IntArray(8), 0, IntArray(0)))
        val result = refiner.detectFrame(ByteArray(4), 2, 2, DoubleArray(1), IntArray(8), 0, IntArray(0))
        // The result is masked with NATIVE_ERROR, so only that bit is compared.
        assertEquals(YtImageRefinerSDK.ErrorCode.NATIVE_ERROR, result and YtImageRefinerSDK.ErrorCode.NATIVE_ERROR)
    }
}
