/*
 * Drives CommonVodPlayer through a fake IVodPlayerViewController that records side effects, play
 * events and loading state. start does nothing useful until a URL is set. After that it emits
 * StartPlay, Prepared and Playing on the main looper and copies the view's loop and rotation onto
 * the underlying player. pause and resume toggle isPlaying, and loading events drive the
 * animation. A network error surfaces as Error and is also forwarded as a play event; starting
 * again returns to Playing. reset leaves the player valid but not alive.
 */
package com.tencent.wemeet.sdk.liteav

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.ui.TXCloudVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonVodPlayerTest {
    /**
     * Fixed loop and rotation values, so the tests can see them copied onto the player; no
     * activity or video view is given.
     */
    private class View : IVodPlayerViewController {
        override val activity: Activity? = null
        override val isLoop = true
        override val renderRotation = 90
        override val tXCloudVideoView: TXCloudVideoView? = null
        val effects = mutableListOf<TXVodPlayerSideEffect>()
        val events = mutableListOf<Int>()
        var loading = false
        override fun onStartLoadingAnimation() { loading = true }
        override fun onStopLoadingAnimation() { loading = false }
        override fun onPlayEvent(event: Int, param: Bundle?) { events += event }
        override fun onNetStatus(status: Bundle?) {}
        override fun onHandleUI(sideEffect: TXVodPlayerSideEffect) { effects += sideEffect }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playsThroughTheStateMachine() {
        val view = View()
        val player = CommonVodPlayer().apply { setControllerView(view) }
        // Without a URL, start leaves the player valid but not alive.
        player.start()
        assertTrue(player.isValid)
        assertFalse(player.isAlive)

        player.setPlayUrl("https://example.invalid/v.mp4")
        player.start()
        // Side effects arrive through the main looper, so it is idled before checking.
        idle()
        assertEquals(listOf(TXVodPlayerSideEffect.StartPlay, TXVodPlayerSideEffect.Prepared, TXVodPlayerSideEffect.Playing), view.effects)
        assertEquals(true, player.isPlaying)
        val txPlayer = player.tXVodPlay!!
        assertTrue(txPlayer.isLoop)
        assertEquals(90, txPlayer.renderRotation)
        // The view has no progress interval, so the 200 comes from the player itself.
        assertEquals(200, txPlayer.config.progressInterval)

        player.pause()
        assertEquals(false, player.isPlaying)
        player.resume()
        assertEquals(true, player.isPlaying)

        player.onPlayEvent(txPlayer, TXLiveConstants.PLAY_EVT_PLAY_LOADING, null)
        assertTrue(view.loading)
        // The error is recorded both as a play event and as an Error side effect.
        player.onPlayEvent(txPlayer, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, null)
        assertEquals(TXVodPlayerSideEffect.Error, view.effects.last())
        assertEquals(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, view.events.last())

        // Starting after the error plays again.
        player.start()
        idle()
        assertEquals(TXVodPlayerSideEffect.Playing, view.effects.last())
        player.reset()
        assertTrue(player.isValid)
        assertFalse(player.isAlive)
    }

    @Test
    fun theCurrentPositionIsWherePlaybackStands() {
        val player = CommonVodPlayer().apply { setControllerView(View()) }
        player.setPlayUrl("https://example.invalid/v.mp4")
        player.start()
        idle()
        // currentPos reads 30f right after seek(30), with no progress event in between.
        player.seek(30)
        assertEquals(30f, player.currentPos)
    }
}
