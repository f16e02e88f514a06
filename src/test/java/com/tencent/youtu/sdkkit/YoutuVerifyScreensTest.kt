/*
 * Drives the SDK's liveness and OCR screens under Robolectric, with a shadowed camera list and a
 * MockWebServer, and records every outcome the SDK reports through one listener as text. Each test
 * calls YtSDKKit init in a work mode, builds the activity, idles the main looper so the fragment
 * is attached, and then drives the fragment or the FSM directly. The results list is what the
 * tests compare, so the text the listener writes is part of every assertion.
 */
package com.tencent.youtu.sdkkit

import android.Manifest
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.hardware.Camera
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import com.tencent.youtu.R
import com.tencent.youtu.sdkkit.uicommon.CircleBarView
import com.tencent.youtu.sdkkit.ytlivenessverify.FaceLivenessVerifyActivity
import com.tencent.youtu.sdkkit.ytlivenessverify.FaceLivenessVerifyFragment
import com.tencent.youtu.sdkkit.ytocrverify.OcrDetectActivity
import com.tencent.youtu.sdkkitframework.framework.YtFSM
import com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class YoutuVerifyScreensTest {
    /**
     * Holds "ok <info>" or "failed <code> <message>" per reported outcome; JUnit builds a new test
     * instance per method, so each test starts with an empty list.
     */
    private val results = mutableListOf<String>()
    private val listener = object : YtSDKKit.IYtSDKKitResultListener {
        override fun onProcessSucceed(result: HashMap<String, Any>) { results += "ok ${result["info"]}" }
        override fun onProcessFailed(errorCode: Int, message: String) { results += "failed $errorCode $message" }
    }
    /**
     * Only the OCR test starts this server, and tearDown shuts it down after every test.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // With CAMERA granted, the screens can open a camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Camera 0 is back-facing and camera 1 front-facing, so the opened id shows which facing a
        // screen picked: 1 for liveness, 0 for OCR.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Clears the shadow camera list so the next setUp registers ids 0 and 1 from scratch.
        ShadowCamera.clearCameraInfo()
    }

    /**
     * Runs the main looper until done returns true or 5000 ms pass, sleeping 10 ms between rounds
     * so work on other threads, such as the network reply, can post back; on timeout it returns
     * quietly and the caller's assertions fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun livenessScreenOpensTheFrontCameraShowsTipsAndReportsCancel() {
        YtSDKKit.getInstance().init(YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_SILENT, JSONObject(), JSONObject(), listener)
        val activity = Robolectric.buildActivity(FaceLivenessVerifyActivity::class.java).setup().get()
        // Idling lets the fragment transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.fragmentManager.findFragmentById(R.id.yt_fragment_container) as FaceLivenessVerifyFragment
        // The fragment opens its camera from surfaceCreated, which is called directly here with a
        // null holder.
        fragment.mCameraSurfaceHolder.surfaceCreated(null)
        assertEquals(1, fragment.mOpenedCameraId)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        // The first event carries ui_action pass, which the test expects to turn the circle green,
        // and the second carries an unknown tip key, which is expected to be shown as given,
        // replacing the first tip.
        YtFSM.getInstance().sendFSMEvent(hashMapOf("ui_tips" to "fl_pose_not_in_rect", "ui_action" to "pass"))
        YtFSM.getInstance().sendFSMEvent(hashMapOf("ui_tips" to "no_such_tip"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no_such_tip", activity.findViewById<TextView>(R.id.yt_live_tip_textview).text.toString())
        assertEquals(android.graphics.Color.rgb(0, 255, 0), activity.findViewById<CircleBarView>(R.id.yt_circle_view).bgColor)

        // A back press is expected to report exactly one failure with the cancel code and message,
        // and to finish the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(listOf("failed 6291457 Verification cancelled"), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun livenessScreenKeepsOneFragmentWhenRecreatedAndAppliesTheReflectBrightness() {
        YtSDKKit.getInstance().init(YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_SILENT, JSONObject(), JSONObject(), listener)
        val controller = Robolectric.buildActivity(FaceLivenessVerifyActivity::class.java).setup()
        // recreate runs the full destroy and create path; exactly one fragment afterwards means a
        // restored screen does not add a second one.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(1, activity.fragmentManager.fragments.size)

        val fragment = activity.fragmentManager.findFragmentById(R.id.yt_fragment_container) as FaceLivenessVerifyFragment
        fragment.mCameraSurfaceHolder.surfaceCreated(null)
        // A reflect event with an identity colour matrix and brightness 0.8 is expected to set the
        // window's screenBrightness to that same 0.8.
        YtSDKKitFramework.getInstance().platformContext.reflectListener.onReflectEvent(ColorMatrixColorFilter(ColorMatrix()), 0.8f)
        assertEquals(0.8f, activity.window.attributes.screenBrightness)
    }

    @Test
    fun ocrScreenSendsTheRecordedVideoAndReportsTheServersVerdict() {
        // One reply is queued, for the single request the OCR state is expected to send.
        server.enqueue(MockResponse().setBody("""{"errorcode":0,"errormsg":"OK","name":"Li"}"""))
        server.start()
        // The config selects the idcard OCR type and points its result_api_url at the mock server;
        // app_id is expected in the request body and the keys lead to a non-empty Authorization
        // header.
        val config = JSONObject("""{"app_id":"10001","secret_id":"sid","secret_key":"skey","jpeg_quality":120,
            "ocrtype":"idcard","idcard":{"result_api_url":"${server.url("/ocr")}"}}""")
        YtSDKKit.getInstance().init(YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_OCR, config, JSONObject(), listener)
        val activity = Robolectric.buildActivity(OcrDetectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById(R.id.yt_ocr_tip_textview))
        val fragment = activity.fragmentManager.findFragmentById(R.id.yt_fragment_container)
        (fragment as com.tencent.youtu.sdkkit.uicommon.fragment.BaseFragment).openCamera()
        // The OCR fragment is expected to open the back camera, id 0.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())

        // An OcrViidState that already holds video bytes and four timestamps lets
        // NetOcrReqResultState be entered directly, without recording.
        YtFSM.getInstance().registerState("OcrViidState", YtFSMBaseState().apply {
            setStateData("video_data", byteArrayOf(1, 2, 3))
            setStateData("orth_ts", 1400L)
            setStateData("rec_start_ts", 1000L)
            setStateData("rec_start_expose_ts", 1100L)
            setStateData("rec_end_ts", 2000L)
        })
        // The request completes on another thread, so the looper is pumped until the listener has
        // recorded an outcome.
        YtFSM.getInstance().getStateByName("NetOcrReqResultState").enter()
        idleUntil { results.isNotEmpty() }

        // takeRequest returns the request the server has already received.
        val request = server.takeRequest()
        val body = JSONObject(request.body.readUtf8())
        assertEquals("10001", body.getString("app_id"))
        // The image field is compared with the fixed encoding of the three video_data bytes
        // registered above.
        assertEquals("AQID", body.getString("image"))
        assertTrue(request.getHeader("Authorization")!!.isNotEmpty())
        assertEquals(1, results.size)
        // The single outcome must be a success whose info mentions rst_succeed; the screen
        // finishes while the framework still reports it is running.
        assertTrue(results[0], results[0].startsWith("ok ") && results[0].contains("rst_succeed"))
        assertTrue(activity.isFinishing)
        assertTrue(YtSDKKitFramework.getInstance().isRunning)
    }
}
