/*
 * Runs separate checks on small runtime helpers. Most time-based tests move the clock with the
 * paused main looper's idleFor, which advances SystemClock.uptimeMillis, so intervals and expiries
 * are checked without sleeping. Several helpers are process-wide singletons, so state set in one
 * test can still be there in another.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.tencent.wework.common.utils.WwUtil
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoEncoder
import org.webrtc.VideoEncoderFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RuntimeHelpersTest {

    @Test
    fun protocolExecutorRunsTasksOnItsNamedLowPriorityThreads() {
        // The task runs on another thread; the latch makes the test wait for it, and await makes
        // the values written there visible here.
        val done = CountDownLatch(1)
        var name = ""
        var priority = 0
        ProtocolExecutor.execute {
            name = Thread.currentThread().name
            priority = Thread.currentThread().priority
            done.countDown()
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(name, name.startsWith("ProtocolExecutor #"))
        // Priority 3 is expected, below the default of 5.
        assertEquals(3, priority)
    }

    @Test
    fun systemPropsFallsBackToTheDefaultAndRejectsLongKeys() {
        // No getprop binary on the host: the read fails and the default comes back.
        assertEquals(7, SystemProps.getInt("ro.unnamed.test", 7))
        // A cached value is used instead of a read, so "42" is parsed and the default of 7 is
        // ignored.
        SystemProps.cache["ro.unnamed.cached"] = "42"
        assertEquals(42, SystemProps.getInt("ro.unnamed.cached", 7))
        try {
            // A 32-character key is expected to be rejected with IllegalArgumentException.
            SystemProps.getInt("k".repeat(32), 0)
            throw AssertionError("a key of 32 characters is taken")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun idleTaskQueueKeepsOneTaskAnIdAndOnlyRepeatingTasksStay() {
        val queue = IdleTaskQueue.instance
        var runs = 0
        queue.addTask(object : IdleTask(1, 1) {
            override fun run() {
                runs++
            }
        })
        // A second task with id 1 is not queued; had it replaced the first, runs would be 0 and id
        // 1 would still be in the queue as a type-2 task.
        queue.addTask(IdleTask(1, 2))
        queue.addTask(IdleTask(2, 2))
        // The queue's idle handler runs once the main looper has handled its messages.
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
        // Task 1 (type 1) was run and taken off at the idle; task 2 (type 2) stays queued.
        assertEquals(1, runs)
        // removeTask returns whether the id was queued, so removing it a second time gives false.
        assertFalse(queue.removeTask(1))
        assertTrue(queue.removeTask(2))
        assertFalse(queue.removeTask(2))

        // join waits for the worker to finish before the queue is checked.
        val worker = Thread { queue.addTask(IdleTask(3, 2)) }
        worker.start()
        worker.join()
        assertFalse("a task added off the main thread is dropped", queue.removeTask(3))
    }

    @Test
    fun clickThrottleListenerDropsClicksWithinTheInterval() {
        var clicks = 0
        val listener = ClickThrottleListener(View.OnClickListener { clicks++ }, 500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first click passes, one exactly 500 ms later is dropped, and one 501 ms after the
        // first passes, so the gap must be longer than the interval.
        listener.onClick(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        listener.onClick(null)
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        listener.onClick(null)
        assertEquals(2, clicks)
    }

    @Test
    fun fakeMailReportsEachKeyOnceASecond() {
        // Clearing the records lets keys that were reported earlier report again.
        FakeMailReportHelper.clearRecords()
        val before = StatReporter.count("fake_a_click")
        // The argument holds comma-separated keys, each reported with a _click suffix; the
        // repeated call at the same moment adds nothing.
        FakeMailReportHelper.reportClick("fake_a,fake_b")
        FakeMailReportHelper.reportClick("fake_a,fake_b")
        assertEquals(before + 1, StatReporter.count("fake_a_click"))
        assertEquals(1, StatReporter.count("fake_b_click"))
        // An empty key list is expected to report nothing, not a bare "_show".
        FakeMailReportHelper.reportShow("")
        assertEquals(0, StatReporter.count("_show"))
    }

    @Test
    fun expiringMapsExpireEarlyRenewLaterAndPostTheTimeSync() {
        var syncs = 0
        val listener = object : TpfEventListener {
            override fun onTPFEvent(topic: String, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
                syncs++
            }

            override fun useNewMode() = false
        }
        WwUtil.getNotificationCenter().register(listener, arrayOf("TOPIC_MEETING_TIME_SYNC"))
        val map = LinkedHashMap<Long, Long>()
        // putOrRenew stores an expiry time: here the current uptime plus 1000 ms.
        map.putOrRenew(1L, 1000L)
        val expiry = map[1L]!!
        // Renewing with 5000 ms while the clock stands still moves the expiry out by exactly 4000
        // ms.
        map.putOrRenew(1L, 5000L)
        assertEquals("a later expiry renews", expiry + 4000L, map[1L])
        assertTrue(map.isValid(1L))
        // After 4850 ms, 150 ms remain, which is under the 200 ms margin, so the key already
        // counts as expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4850))
        assertFalse("keys expire 200 ms early", map.isValid(1L))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // By 5050 ms in total, two time-sync notifications are expected on the registered topic.
        assertEquals(2, syncs)

        // Both keys get an expiry 604800000 ms ahead, and removeKey returns the stored expiry,
        // which is the current uptime plus that amount since the clock is paused.
        map.putAllExpiring(longArrayOf(1L, 2L), 604800000L)
        assertTrue(map.isValid(2L))
        assertEquals(SystemClock.uptimeMillis() + 604800000L, map.removeKey(1L))
        WwUtil.getNotificationCenter().unregister(listener, arrayOf("TOPIC_MEETING_TIME_SYNC"))
    }

    @Test
    fun webrtcAsksTheFactoryForItsCodecsAndSeesNoBufferType() {
        val h264 = VideoCodecInfo("H264", emptyMap<String, String>(), emptyList<String>())
        val factory = object : VideoEncoderFactory {
            override fun createEncoder(info: VideoCodecInfo): VideoEncoder? = null

            override fun getSupportedCodecs(): Array<VideoCodecInfo> = arrayOf(h264)
        }
        assertEquals(listOf(h264), VideoEncoderFactoryHelper.getSupportedCodecs(factory).toList())
        // The cast to Any? passes the result to assertNull as an object; the helper is expected to
        // return null.
        assertNull(VideoEncoderFactoryHelper.createEncoderSelector(factory) as Any?)
    }

    @Test
    fun darkModeSwitchesTheNightModeOfEveryScreen() {
        // The default night mode is set app-wide, so it reaches every screen.
        DarkModeController.setDarkMode(true)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        DarkModeController.setDarkMode(false)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun settingsStoreKeepsOnlyPositiveValuesUntilCleared() {
        val store = SettingsStore.getInstance()
        // 5 is stored and 0 is ignored, since only positive values are kept; clearing brings
        // savedValue back to 0.
        store.setDefaultValue(5L)
        store.setDefaultValue(0L)
        assertEquals(5f, store.savedValue, 0f)
        store.clearSavedValue()
        assertEquals(0f, store.savedValue, 0f)
    }
}
