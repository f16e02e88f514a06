/*
 * Robolectric tests of the SDK's application lifecycle reporting and of the parcel round trip of
 * its parameter classes. The first test joins ApplicationLifeCycleManager to the registered
 * InternalServiceImpl and resets the manager's counters by reflection. It then drives activities
 * through start, pause and stop, and reads the app and activity event codes the service recorded,
 * including a delayed report when the app leaves the foreground. The second test writes each
 * parameter object into a Parcel and reads it back through its CREATOR.
 */
package com.tencent.wemeet.tmsdk

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.tencent.wemeet.tmsdk.data.MeetingAlertParams
import com.tencent.wemeet.tmsdk.data.NotificationConfig
import com.tencent.wemeet.tmsdk.data.QuickMeetingParams
import com.tencent.wemeet.tmsdk.data.UrlContent
import com.tencent.wemeet.tmsdk.impl.ApplicationLifeCycleManager
import com.tencent.wemeet.tmsdk.impl.InternalServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceRegistry
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApplicationLifeCycleManagerTest {
    /**
     * Runs the main looper's tasks that fall due within the given span of virtual time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun activitiesDriveTheAppCodesWithADelayedStop() {
        val app = RuntimeEnvironment.getApplication()
        val service = ServiceRegistry.getServiceImpl(0) as InternalServiceImpl
        val manager = ApplicationLifeCycleManager.obtain()!!
        // The app's start attaches the manager; a test application without that start does it here.
        if (service.application !== app) {
            manager.attachMainApplication(app)
            manager.attachApplicationToService(app)
        }
        // Drops the codes left by earlier tests, so the list holds only this test's events.
        service.appEvents.clear()
        // Robolectric keeps the singleton across tests, with the activities earlier tests left
        // started; a new process starts it from zero.
        mapOf("activeCount" to 0, "startedCount" to 0, "resumedCount" to 0, "lastForeground" to false,
            "canDispatchResume" to true, "canDispatchStart" to true).forEach { (name, value) ->
            ApplicationLifeCycleManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(manager, value)
        }

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf(1, 2), service.appEvents)
        assertTrue(service.foreground)
        // activityEvents is not cleared, so only the two entries added by this start are compared.
        assertEquals(listOf(0, 2), service.activityEvents.takeLast(2).map { it.first })

        // Going from one activity to the next within 700 ms reports nothing.
        first.pause()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        first.stop()
        idleFor(1000)
        // The 1000 ms idle adds no new codes, because the second activity was started before the
        // first one stopped.
        assertEquals(listOf(1, 2), service.appEvents)

        second.pause().stop()
        // Stopping the last activity starts the delay. At 500 ms nothing is reported; after 300 ms
        // more, 800 ms in all, the next two codes arrive and the service leaves the foreground.
        idleFor(500)
        assertEquals(listOf(1, 2), service.appEvents)
        idleFor(300)
        assertEquals(listOf(1, 2, 3, 4), service.appEvents)
        assertFalse(service.foreground)
        // Both activities are destroyed so they don't stay started in the singleton after the
        // test.
        first.destroy()
        second.destroy()
    }

    /**
     * After writing, the parcel is rewound to position 0, because reading starts from the current
     * position and writing left it at the end. The parcel is recycled once the creator has read
     * it.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun sdkParamsSurviveAParcel() {
        val alert = MeetingAlertParams(3, "t", "c", null, "sub", "info", null, "url")
        assertEquals(alert, roundTrip(alert, MeetingAlertParams.CREATOR))
        val quick = QuickMeetingParams.Builder().setShowFreeMark(2).setEnableInternalMeeting(true).build()
        roundTrip(quick, QuickMeetingParams.CREATOR).let {
            assertEquals(2, it.getShowFreeMark())
            assertTrue(it.getEnableInternalMeeting())
        }
        val config = NotificationConfig.Builder().setSmallIconResId(5).build()
        roundTrip(config, NotificationConfig.CREATOR).let {
            assertEquals(5, it.getSmallIconResId())
            // showLargeIcon was never set, yet it reads true after the round trip.
            assertTrue(it.getShowLargeIcon())
        }
        val url = roundTrip(UrlContent("t", "d", byteArrayOf(1, 2)), UrlContent.CREATOR)
        assertEquals(listOf<Byte>(1, 2), url.thumb.toList())
    }
}
