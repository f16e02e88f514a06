/*
 * Robolectric tests of small SDK helpers, each checked only through its public calls. They cover a
 * multimap whose size counts values, the launch monitor that records per-task and whole-start
 * times into its own map and into the shared TaskTimer, a name stack, process and router string
 * rules, destructuring of StatefulData, and how BaseActivity hands activity results to registered
 * observers.
 */
package com.tencent.wemeet.sdk.wmlaunch

import android.app.Activity
import android.content.Intent
import com.tencent.wemeet.sdk.PipActivityStackManager
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.app.ApplicationInfo
import com.tencent.wemeet.sdk.base.os.Processes
import com.tencent.wemeet.sdk.base.router.RouterConstant
import com.tencent.wemeet.sdk.util.ActivityResultObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TaskTimer

@RunWith(RobolectricTestRunner::class)
class SmallUtilitiesTest {
    @Test
    fun multiMapCountsValuesNotKeys() {
        val map = ListMultiMap<String, Int>()
        map.put("a", 1)
        map.put("a", 1)
        map.put("b", 2)
        // There are two entries under "a", both the value 1, plus one under "b". The duplicate is
        // kept, so the size is 3.
        assertEquals(3, map.size())
        // One occurrence of 1 is removed, which leaves a single 1 under "a".
        assertEquals(1, map.removeValue(1))
        assertEquals(listOf(1), map.get("a"))
        // A pair that isn't stored gives null and leaves "b" in place, so the next remove still
        // returns its list.
        assertEquals(null, map.remove("b", 3))
        assertEquals(listOf(2), map.remove("b"))
        assertEquals(1, map.size())
        assertFalse(map.contains("b", 2))
    }

    @Test
    fun launchTimesAreRecordedPerTaskAndForTheWholeStart() {
        val monitor = ExecuteMonitor()
        monitor.recordProjectStart()
        monitor.taskStartRecord("db")
        monitor.taskEndRecord("db")
        // The recorded 12 is stored as the string "12" under the task name.
        monitor.record("db", 12)
        monitor.recordProjectFinish()
        assertEquals("12", monitor.getExecuteTimeMap()["db"])
        // The whole start is kept under "ProjectFinish" as the text of projectCostTime.
        assertEquals(monitor.projectCostTime.toString(), monitor.getExecuteTimeMap()["ProjectFinish"])
        // TaskTimer.instance is one shared object. The task's cost is keyed as "project/" plus the
        // task name, beside the "project" entry itself.
        assertTrue(TaskTimer.instance.costs.containsKey("project/db"))
        assertTrue(TaskTimer.instance.costs.containsKey("project"))
    }

    @Test
    fun smallRulesOfTheSdk() {
        PipActivityStackManager.add("A")
        PipActivityStackManager.add("B")
        PipActivityStackManager.add("A")
        PipActivityStackManager.remove("A")
        // After adding A, B, A and removing A once, an A is still found at index 0, ahead of B at
        // index 1.
        assertEquals(0, PipActivityStackManager.getIndexByName("A"))
        assertEquals(1, PipActivityStackManager.getIndexByName("B"))

        assertTrue(Processes.isWebProcess("com.tencent.wework:wemeet.web"))
        assertFalse(Processes.isWebProcess("com.tencent.wework"))
        assertTrue(RouterConstant.schemePrefixValid("wemeet2://page"))
        assertFalse(RouterConstant.containTransitionScheme("wemeet://page/single_red_packet_gallery/"))
        assertEquals(ApplicationInfo.fullAppVersion, com.tencent.wemeet.sdk.wmp.PlatformExt.getAppVersion())

        // StatefulData destructures into the map's "state" and "data" entries, here 2 and "x".
        val (state, data) = StatefulData(Variant.of(mapOf("state" to 2, "data" to "x")).asMap())
        assertEquals(2 to "x", state to data.asString())
    }

    @Test
    fun activityResultsReachEachObserverOnce() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val activity = controller.get()
        val results = mutableListOf<Int>()
        val observer = object : ActivityResultObserver {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { results += requestCode }
        }
        activity.addObserver(observer)
        // Registering the same observer twice is refused with IllegalArgumentException, and so is
        // removing it twice below.
        assertThrows(IllegalArgumentException::class.java) { activity.addObserver(observer) }
        activity.startActivityForResult(Intent(activity, Activity::class.java), 7)
        shadowOf(activity).receiveResult(Intent(activity, Activity::class.java), Activity.RESULT_OK, null)
        activity.removeObserver(observer)
        assertThrows(IllegalArgumentException::class.java) { activity.removeObserver(observer) }
        // The result for request code 7 arrived exactly once while the observer was registered.
        assertEquals(listOf(7), results)
    }
}
