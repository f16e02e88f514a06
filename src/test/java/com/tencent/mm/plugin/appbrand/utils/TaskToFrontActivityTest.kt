/*
 * Checks that findTaskAffinity maps each container activity to its numbered TaskToFrontActivity
 * and returns null for an unrelated activity. It also checks that a trampoline activity is
 * finishing once it has been set up through resume.
 */
package com.tencent.mm.plugin.appbrand.utils

import android.app.Activity
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity0
import com.tencent.luggage.wxa.standalone_open_runtime.container.WxaContainerActivity4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskToFrontActivityTest {

    @Test
    fun eachContainerMapsToItsTrampolineWhichFinishesOnResume() {
        // The containers are only built, not created, so the mapping is checked without any
        // lifecycle step.
        val container0 = Robolectric.buildActivity(WxaContainerActivity0::class.java).get()
        val container4 = Robolectric.buildActivity(WxaContainerActivity4::class.java).get()
        assertEquals(TaskToFrontActivity0::class.java, TaskToFrontActivity.findTaskAffinity(container0))
        assertEquals(TaskToFrontActivity4::class.java, TaskToFrontActivity.findTaskAffinity(container4))
        assertNull(TaskToFrontActivity.findTaskAffinity(Robolectric.buildActivity(Activity::class.java).get()))

        // setup drives create, start and resume, after which the trampoline is expected to be
        // finishing.
        assertTrue(Robolectric.buildActivity(TaskToFrontActivity4::class.java).setup().get().isFinishing)
    }
}
