/*
 * Tests two JS APIs, one that starts a meeting and one that updates a moments setting, by invoking
 * them against an AppBrandService stub. The stub's callback records each answer as "callbackId
 * errMsg" and collects any meetingId that is present and nonzero. The start-meeting answers are
 * posted to the main looper, so they show up only after the Robolectric main looper is idled.
 * SignedInCore shadows the local Application so that the signed-in test runs with a user already
 * present.
 */
package com.tencent.mm.plugin.appbrand.jsapi.extension

import android.os.Looper
import com.tencent.mm.plugin.appbrand.AppBrandService
import com.tencent.mmkv.MMKV
import com.tencent.wework.multitalk.readMeeting
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import unnamed.JsFuncUpdateMomentsSetting
import unnamed.StringUtils2

/** The local core's answer when user 7 is signed in; its application object is made anew to take it. */
@Implements(com.tencent.weworklocal.foundation.logic.Application::class)
class SignedInCore {
    /**
     * Returns 7 for every handle, so the core reads as signed in whatever handle is passed.
     */
    @Implementation
    protected fun nativeGetVid(handle: Long): Long = 7
}

@RunWith(RobolectricTestRunner::class)
class JsApiInMainProcessTest {
    private val answers = ArrayList<String>()
    private val meetingIds = ArrayList<Long>()
    private val service = object : AppBrandService(null, null) {
        override fun callback(callbackId: Int, data: String) {
            answers += "$callbackId " + JSONObject(data).getString("errMsg")
            // optLong gives 0 when the key is absent, so failed calls add no id and meetingIds
            // holds only ids from successful answers.
            JSONObject(data).optLong("meetingId").takeIf { it != 0L }?.let { meetingIds += it }
        }
    }

    @Test
    fun startMeetingRunsOnTheMainThreadAndFailsWithNoOneSignedIn() {
        // Runs the call on its own thread and joins it; answers is still empty right after, which
        // shows the reply is not sent from the calling thread.
        val call = Thread { JsApiStartMeeting().invoke(service, JSONObject("""{"topic":"Weekly"}"""), 5) }
        call.start()
        call.join()
        assertEquals(emptyList<String>(), answers)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("5 fail"), answers)
    }

    @Test
    @Config(shadows = [SignedInCore::class])
    fun startMeetingCreatesAMeetingWithTheTopicEachTime() {
        ReflectionHelpers.setStaticField(com.tencent.weworklocal.foundation.logic.Application::class.java, "sInstance", null)
        JsApiStartMeeting().invoke(service, JSONObject("""{"topic":"Probe sync"}"""), 8)
        JsApiStartMeeting().invoke(service, JSONObject("""{"topic":"Retro"}"""), 9)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("8 ok", "9 ok"), answers)
        // Two calls on the same service must create two meetings, not reuse one.
        assertNotEquals(meetingIds[0], meetingIds[1])
        assertEquals("Probe sync", StringUtils2.bytesToString(readMeeting(meetingIds[0])!!.theme))
        assertEquals("Retro", StringUtils2.bytesToString(readMeeting(meetingIds[1])!!.theme))
    }

    @Test
    fun updateMomentsSettingStoresTheValuesAndFailsWithoutAny() {
        JsApiUpdateMomentsSetting().invoke(service, JSONObject("""{"visible":true,"range":2}"""), 6)
        // An empty object carries no values, so this call answers "7 fail" and leaves the values
        // stored by call 6 untouched.
        JsApiUpdateMomentsSetting().invoke(service, JSONObject(), 7)
        assertEquals(listOf("6 ok", "7 fail"), answers)
        val store = MMKV.mmkvWithID(JsFuncUpdateMomentsSetting.STORE_ID)
        // Values are stored as strings: JSON true becomes "true" and the number 2 becomes "2".
        assertEquals("true", store.decodeString("visible"))
        assertEquals("2", store.decodeString("range"))
    }
}
