/*
 * Tests the vending pipeline and presenter classes. StatelessPipeline replays its two steps on
 * each resolve, sends results to onTerminate and interrupt reasons to onInterrupt, and a threshold
 * can suppress a resolve. A step that throws becomes an interrupt, which a callback added later
 * still receives, and a stopped serial run does not block the next serial pipeline.
 * PresenterActivity forwards its lifecycle to interactors created through it and stops the
 * pipelines it keeps.
 */
package com.tencent.mm.vending

import android.content.Intent
import com.tencent.mm.vending.app.Interactor
import com.tencent.mm.vending.app.PresenterActivity
import com.tencent.mm.vending.app.StatelessPipeline
import com.tencent.mm.vending.functional.Functional
import com.tencent.mm.vending.functional.FunctionalGlueApi
import com.tencent.mm.vending.pipeline.PipeableTerminal
import com.tencent.mm.vending.pipeline.Pipeline
import com.tencent.mm.vending.pipeline.QuickAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VendingTest {

    /**
     * Records each lifecycle call so the order can be checked against the activity's.
     */
    class CountInteractor : Interactor() {
        val events = ArrayList<String>()
        override fun onCreate(intent: Intent?) { events += "create:" + intent?.getStringExtra("k") }
        override fun onResume() { events += "resume" }
        override fun onPause() { events += "pause" }
        override fun onDestroy() { events += "destroy"; super.onDestroy() }
    }

    class CountApi : FunctionalGlueApi<CountInteractor>()

    class CountActivity : PresenterActivity()

    /**
     * Wraps a Kotlin lambda as a Functional so it can be passed to next.
     */
    private fun <R, V> f(block: (V) -> R) = Functional<R, V> { block(it) }

    @Test
    fun statelessPipelineReplaysItsStepsOnEveryResolve() {
        val results = ArrayList<Any?>()
        val interrupts = ArrayList<Any?>()
        val pipeline = StatelessPipeline<Int, StatelessPipeline<*, *>>()
        // Traced: 1 becomes 2 then 3; 3 becomes 6 then 7; 6 becomes 12, which is over 10 and
        // interrupts with "big". The results are 3 and 7.
        pipeline.next(f<Int, Int> { it * 2 })
            .next(f<Int, Int> { if (it > 10) QuickAccess.mario().interrupt("big"); it + 1 })
        pipeline.onTerminate(PipeableTerminal.Terminate<Int> { results += it })
        pipeline.onInterrupt(PipeableTerminal.Interrupt { interrupts += it })
        pipeline.resolve(1)
        pipeline.resolve(3)
        pipeline.resolve(6)
        assertEquals(listOf<Any?>(3, 7), results)
        assertEquals(listOf<Any?>("big"), interrupts)

        // With a threshold of 60_000, a resolve soon after the earlier ones produces nothing; with
        // 0, 4 becomes 8 then 9.
        pipeline.threshold(60_000)
        pipeline.resolve(4)
        assertEquals(listOf<Any?>(3, 7), results)
        pipeline.threshold(0)
        pipeline.resolve(4)
        assertEquals(listOf<Any?>(3, 7, 9), results)

        // Once stopped, resolve adds nothing and hasStopped reports true.
        pipeline.stop()
        pipeline.resolve(1)
        assertEquals(3, results.size)
        assertTrue(pipeline.hasStopped())
    }

    @Test
    fun aStepThatThrowsInterruptsAndLateCallbacksStillGetTheOutcome() {
        val reasons = ArrayList<Any?>()
        val pipeline = Pipeline.plain<String>().next(f<Int, String> { it.toInt() })
        pipeline.resolve("x")
        // Registered after the step has already failed, and the callback still gets the
        // NumberFormatException.
        pipeline.onInterrupt { reasons += it }
        assertTrue(reasons.single() is NumberFormatException)
    }

    @Test
    fun aSerialRunStoppedWhileItsStepThrowsLetsTheNextSerialRunStart() {
        val first = Pipeline.plain<Int>().serial(true)
        // The step stops its own serial pipeline and then throws; the second serial pipeline below
        // must still run and yield 2.
        first.next(f<Int, Int> { first.stop(); throw IllegalStateException("gone") }).resolve(1)
        val results = ArrayList<Any?>()
        val second = Pipeline.plain<Int>().serial(true).next(f<Int, Int> { it + 1 })
        second.terminate().onTerminate(PipeableTerminal.Terminate<Int> { results += it })
        second.resolve(1)
        assertEquals(listOf<Any?>(2), results)
    }

    @Test
    fun presenterActivityCarriesItsLifecycleToItsInteractors() {
        val intent = Intent().putExtra("k", "v")
        val controller = Robolectric.buildActivity(CountActivity::class.java, intent)
        val activity = controller.get()
        // Obtained before create, yet it receives every later lifecycle event; create reads the
        // "k" extra and records "create:v".
        val early = activity.interactor<CountInteractor>(CountInteractor::class.java)
        val kept = Pipeline.plain<Int>()
        // Kept pipelines are stopped when the activity is destroyed, as checked below.
        activity.keep(kept)
        controller.create().resume().pause().destroy()
        assertEquals(listOf("create:v", "resume", "pause", "destroy"), early.events)
        assertTrue(kept.hasStopped())

        val api = activity.interactorApi<CountApi>(CountApi::class.java)
        // The API hands back the same interactor instance the activity already created.
        assertSame(early, api.interactor)
    }
}
