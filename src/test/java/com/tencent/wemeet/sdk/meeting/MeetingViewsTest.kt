/*
 * Exercises meeting-view widgets under Robolectric. MeetingAnimationManager slides a batch of
 * elements out and back with one end callback per batch, and copes with elements added mid-batch
 * and with a hide during a show. ShowMoreOrLessTextView collapses long text to a set number of
 * lines behind a See More / See Less span. GalleryTransformer scales and fades items by their
 * distance from the centre, and AvatarBorderView stores and draws its border colour. Animation
 * tests call idleFor(0) after adding views so each element's height is known before animating.
 */
package com.tencent.wemeet.sdk.meeting

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.meeting.inmeeting.view.ShowMoreOrLessTextView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.anim.AnimationElement
import com.tencent.wemeet.sdk.meeting.inmeeting.view.anim.GalleryTransformer
import com.tencent.wemeet.sdk.meeting.inmeeting.view.anim.MeetingAnimationManager
import com.tencent.wemeet.sdk.meeting.inmeeting.view.anim.MeetingElementAnimator
import com.tencent.wemeet.sdk.view.discretescrollview.transform.Pivot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeetingViewsTest {
    /**
     * Advances the main-looper clock by ms and runs the animation frames due in that span.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun elementsSlideOutAndBackAsOneBatch() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val top = View(activity)
        val bottom = View(activity)
        root.addView(top, FrameLayout.LayoutParams(100, 40))
        root.addView(bottom, FrameLayout.LayoutParams(100, 60))
        activity.setContentView(root)
        // Runs layout, so top and bottom have heights of 40 and 60 before the manager reads them.
        idleFor(0)
        // top slides up and toggles its visibility; bottom slides down and stays visible.
        val manager = MeetingAnimationManager(
            AnimationElement(top, MeetingElementAnimator.DIRECTION_UP, animateVisibility = true),
            AnimationElement(bottom, MeetingElementAnimator.DIRECTION_DOWN)
        )
        val ends = mutableListOf<Int>()
        // Records the state at each end, one entry per batch.
        manager.addCallback(object : MeetingAnimationManager.Callback {
            override fun onAnimationEnd(animation: MeetingAnimationManager) { ends += animation.getAnimationState() }
        })
        manager.hide()
        idleFor(1000)
        // Each element moves by its own height in its own direction: top 40px up to -40, bottom
        // 60px down to 60.
        assertEquals(-40f to 60f, top.translationY to bottom.translationY)
        // animateVisibility hides the top view once it has slid out.
        assertEquals(View.INVISIBLE, top.visibility)
        assertEquals(listOf(MeetingAnimationManager.ANIMATION_STATE_HIDDEN), ends)

        val late = View(activity).also { root.addView(it, FrameLayout.LayoutParams(10, 30)) }
        idleFor(0)
        // The lambda gives a 25px distance instead of the view's 30px height. Added while the
        // batch is hidden, the element sits at -25 at once, before any frame runs.
        manager.addAnimation(AnimationElement(late, MeetingElementAnimator.DIRECTION_UP) { 25 })
        assertEquals(-25f, late.translationY)

        manager.show()
        idleFor(1000)
        // show brings back the late element along with the original ones.
        assertEquals(0f to 0f, top.translationY to late.translationY)
        assertEquals(View.VISIBLE, top.visibility)
        assertEquals(MeetingAnimationManager.ANIMATION_STATE_SHOWN, ends.last())
        // Two batches give exactly two ends.
        assertEquals(2, ends.size)
    }

    @Test
    fun anElementAddedWhileABatchRunsLetsTheBatchEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val views = List(3) { View(activity).also { root.addView(it, FrameLayout.LayoutParams(100, 40)) } }
        activity.setContentView(root)
        idleFor(0)
        val manager = MeetingAnimationManager(AnimationElement(views[0], MeetingElementAnimator.DIRECTION_UP))
        val ends = mutableListOf<Int>()
        manager.addCallback(object : MeetingAnimationManager.Callback {
            override fun onAnimationEnd(animation: MeetingAnimationManager) { ends += animation.getAnimationState() }
        })
        manager.hide()
        // 50ms into the hide, the batch is still running.
        idleFor(50)
        // Adding an element mid-batch must not restart the batch or add an end: only one HIDDEN
        // end follows.
        manager.addAnimation(AnimationElement(views[1], MeetingElementAnimator.DIRECTION_UP))
        idleFor(1000)
        assertEquals(listOf(MeetingAnimationManager.ANIMATION_STATE_HIDDEN), ends)

        manager.show()
        // An element added right after show starts still leaves a single SHOWN end for that batch.
        manager.addAnimation(AnimationElement(views[2], MeetingElementAnimator.DIRECTION_UP))
        idleFor(1000)
        assertEquals(listOf(MeetingAnimationManager.ANIMATION_STATE_HIDDEN, MeetingAnimationManager.ANIMATION_STATE_SHOWN), ends)
    }

    @Test
    fun aHideDuringAShowEndsTheShowOnce() {
        // Frames stand still, so the show is still running when the hide comes.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val views = List(2) { View(activity).also { root.addView(it, FrameLayout.LayoutParams(100, 40)) } }
        activity.setContentView(root)
        idleFor(0)
        val manager = MeetingAnimationManager(
            AnimationElement(views[0], MeetingElementAnimator.DIRECTION_UP),
            AnimationElement(views[1], MeetingElementAnimator.DIRECTION_DOWN)
        )
        val events = mutableListOf<String>()
        manager.addCallback(object : MeetingAnimationManager.Callback {
            override fun onAnimationCancel(animation: MeetingAnimationManager) { events += "cancel" }
            override fun onAnimationEnd(animation: MeetingAnimationManager) { events += "end ${animation.getAnimationState()}" }
        })
        manager.show()
        idleFor(50)
        // The hide cancels the running show: cancel fires, then one end that still reports SHOWN,
        // before the hide begins.
        manager.hide()
        assertEquals(listOf("cancel", "end ${MeetingAnimationManager.ANIMATION_STATE_SHOWN}"), events)
        // Frames are paused, so the hide stays in HIDING.
        assertEquals(MeetingAnimationManager.ANIMATION_STATE_HIDING, manager.getAnimationState())
    }

    @Test
    fun longTextShowsMoreAndLess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both spans get a colour and size, and the collapsed text keeps 2 lines.
        val view = ShowMoreOrLessTextView(activity).apply {
            setSeeMoreTextColor(android.R.color.black)
            setSeeLessTextColor(android.R.color.black)
            setSeeMoreTextSize(12f)
            setSeeLessTextSize(12f)
            setMaxShowLine(2)
        }
        val clicks = mutableListOf<ShowMoreOrLessTextView.ShowState>()
        view.setOnSpanClickListener { clicks += it }
        activity.setContentView(view, FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Ten lines, well over the 2-line limit.
        view.showText((0 until 10).joinToString("") { "line $it\n" })
        // The collapsed text is read after a draw, so measure, layout and draw are run by hand.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, 300, view.measuredHeight)
        view.draw(Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)))
        // When collapsed, the first lines are kept and the text ends with "... See More".
        assertTrue(view.text.startsWith("line 0\nline 1") && view.text.endsWith("... See More"))

        // Exactly one clickable span must exist in either state; clicking it toggles the state.
        fun clickSpan() = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(view) }
        clickSpan()
        assertTrue(view.text.endsWith(" See Less"))
        assertEquals(ShowMoreOrLessTextView.ShowState.EXPAND, view.showState)
        clickSpan()
        assertEquals(ShowMoreOrLessTextView.ShowState.SHRINK, view.showState)
        // Collapsing again restores the 2-line limit.
        assertEquals(2, view.maxLines)
        // The listener receives the new state on each click.
        assertEquals(listOf(ShowMoreOrLessTextView.ShowState.EXPAND, ShowMoreOrLessTextView.ShowState.SHRINK), clicks)
    }

    @Test
    fun galleryItemsShrinkAndFadeAwayFromTheCentre() {
        val item = View(Robolectric.buildActivity(Activity::class.java).setup().get())
        item.layout(0, 0, 100, 50)
        // Minimum alpha 0.5, minimum scale 0.6, pivot at the bottom.
        val transformer = GalleryTransformer.Builder().setMinAlpha(0.5f).setMinScale(0.6f).setPivotY(Pivot.Y.BOTTOM).build()
        transformer.transformItem(item, 0f)
        // At position 0, the centre, scale and alpha are full; pivotY 50 is the bottom edge of the
        // 50px-high item.
        assertEquals(Triple(1f, 1f, 50f), Triple(item.scaleX, item.alpha, item.pivotY))
        transformer.transformItem(item, -1f)
        // At -1, scale and alpha reach their minimums of 0.6 and 0.5.
        assertEquals(0.6f to 0.5f, item.scaleX to item.alpha)
        // A Y pivot passed to setPivotX is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { GalleryTransformer.Builder().setPivotX(Pivot.Y.TOP.create()) }
    }

    @Test
    fun avatarBorderViewDrawsWithItsBorderColour() {
        val view = AvatarBorderView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.setBorderColor(android.R.color.white)
        // avatarConfig keeps the resource id exactly as it was passed.
        assertEquals(android.R.color.white, view.avatarConfig.borderColor)
        view.layout(0, 0, 40, 40)
        // Drawing with the border colour set must simply complete; nothing is asserted on the
        // pixels.
        view.draw(Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)))
    }
}
