package com.tencent.mm.plugin.appbrand.jsapi.extension

import android.os.Looper
import com.tencent.mm.plugin.appbrand.AppBrandService
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.zkb

@RunWith(RobolectricTestRunner::class)
class JsApiInMainProcessTest {
    private val answers = ArrayList<String>()
    private val service = object : AppBrandService(null, null) {
        override fun callback(callbackId: Int, data: String) {
            answers += "$callbackId " + JSONObject(data).getString("errMsg")
        }
    }

    @Test
    fun startMeetingRunsOnTheMainThreadAndFailsWithoutTheMeetingService() {
        val call = Thread { JsApiStartMeeting().invoke(service, JSONObject("""{"topic":"Weekly"}"""), 5) }
        call.start()
        call.join()
        assertEquals(emptyList<String>(), answers)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("5 fail"), answers)
    }

    @Test
    fun updateMomentsSettingStoresTheValuesAndFailsWithoutAny() {
        JsApiUpdateMomentsSetting().invoke(service, JSONObject("""{"visible":true,"range":2}"""), 6)
        JsApiUpdateMomentsSetting().invoke(service, JSONObject(), 7)
        assertEquals(listOf("6 ok", "7 fail"), answers)
        val store = MMKV.mmkvWithID(zkb.STORE_ID)
        assertEquals("true", store.decodeString("visible"))
        assertEquals("2", store.decodeString("range"))
    }
}
