/*
 * Invokes the share-to-trainee-chat JS API against a service whose runtime has appId "wx-app",
 * then captures the intent it starts. It checks the jsData JSON built from the call's parameters.
 * It then feeds result codes back through IntentTransform.deliverResult, keyed by the id extra on
 * that intent, and checks the errMsg each code produces. A call without data, or through a service
 * with no runtime or activity, fails at once.
 */
package com.tencent.mm.plugin.appbrand.ui

import android.app.Activity
import com.tencent.mm.api.IntentTransform
import com.tencent.mm.plugin.appbrand.AppBrandRuntime
import com.tencent.mm.plugin.appbrand.AppBrandService
import com.tencent.mm.plugin.appbrand.config.AppBrandInitConfig
import com.tencent.mm.plugin.appbrand.jsapi.extension.JsApiShareToTraineeChat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareToTraineeChatTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val answers = ArrayList<String>()
    private val service = object : AppBrandService(AppBrandRuntime(AppBrandInitConfig().apply { appId = "wx-app" }), activity) {
        override fun callback(callbackId: Int, data: String) {
            answers += "$callbackId " + JSONObject(data).getString("errMsg")
        }
    }

    private fun share(): Int {
        // Every share uses callback id 7, so the recorded answers differ only by errMsg.
        JsApiShareToTraineeChat().invoke(service, JSONObject("""{"title":"T","imgUrl":"u.png","page":"p/index"}"""), 7)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IntentTransform.ACTION_TRANSFORM, started.action)
        // The parameters are renamed on the way: title becomes nickname, imgUrl becomes imageUrl
        // and page becomes pagePath, and pkgType is 0.
        val sent = JSONObject(started.getStringExtra("jsData")!!)
        assertEquals("p/index", sent.getString("pagePath"))
        assertEquals("T", sent.getString("nickname"))
        assertEquals("u.png", sent.getString("imageUrl"))
        assertEquals("wx-app", sent.getString("appId"))
        assertEquals(0, sent.getInt("pkgType"))
        // The id ties a later result to this pending call; 0 is returned if the extra is missing.
        return started.getIntExtra(IntentTransform.EXTRA_ID, 0)
    }

    @Test
    fun theShareScreenResultBecomesTheJsAnswer() {
        assertTrue(IntentTransform.deliverResult(share(), 0, null))
        assertTrue(IntentTransform.deliverResult(share(), 1000, null))
        assertTrue(IntentTransform.deliverResult(share(), 7, null))
        assertTrue(IntentTransform.deliverResult(share(), 42, null))
        // Result code 0 maps to ok, 1000 to cancel, 7 to "fail invalid parameter", and 42 to plain
        // fail.
        assertEquals(listOf("7 ok", "7 cancel", "7 fail invalid parameter", "7 fail"), answers)
    }

    @Test
    fun aCallWithoutDataOrScreenFails() {
        // With null data, the answer for id 1 is fail.
        JsApiShareToTraineeChat().invoke(service, null, 1)
        // This service has no runtime and no activity, so even an empty JSON object fails, with id
        // 2.
        JsApiShareToTraineeChat().invoke(object : AppBrandService(null, null) {
            override fun callback(callbackId: Int, data: String) { answers += "$callbackId " + JSONObject(data).getString("errMsg") }
        }, JSONObject(), 2)
        assertEquals(listOf("1 fail", "2 fail"), answers)
    }
}
