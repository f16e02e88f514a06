/*
 * Robolectric tests of how AudioRouterManager picks the communication device on the shadow
 * AudioManager. One test asks for the earpiece route while a wired headset is present, then for
 * the speaker. It checks the device set on the AudioManager and the route codes sent to a
 * registered AudioStateListener. The other test checks that a headset added while a listener is
 * registered is not selected once that listener is removed.
 */
package com.tencent.wework.audio.router

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import unnamed.AudioDeviceHelper
import unnamed.AudioStateListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRouterManagerTest {
    /**
     * Builds an AudioDeviceInfo of the given type through Robolectric's builder.
     */
    private fun device(type: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build()

    @Test
    fun earpieceRoutePrefersAWiredHeadsetAndTellsTheListeners() {
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val earpiece = device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
        val wired = device(AudioDeviceInfo.TYPE_WIRED_HEADSET)
        val speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        // The earpiece, speaker and wired headset are all offered for communication.
        shadowOf(audio).setAvailableCommunicationDevices(listOf(earpiece, speaker, wired))

        val routes = mutableListOf<Int>()
        val manager = AudioRouterManager()
        manager.registerAudioManager(object : AudioStateListener {
            override fun onRouteChanged(routeType: Int) { routes.add(routeType) }
            override fun onDeviceChanged(device: AudioDeviceInfo?) {}
        })

        // Asking for the earpiece route picks the wired headset instead.
        assertTrue(manager.doShiftSpeaker(false, true))
        assertEquals(wired, audio.communicationDevice)
        // Told at once, and again when the system reports the new device.
        assertEquals(setOf(AudioDeviceHelper.ROUTE_WIRED), routes.toSet())
        assertFalse(manager.isSpeakerOn)

        // The speaker route waits for the system's report before the manager's device changes.
        assertTrue(manager.doShiftSpeaker(true, true))
        assertEquals(speaker, audio.communicationDevice)
    }

    @Test
    fun aHeadsetAddedJustBeforeTheLastListenerLeavesIsNotSelectedAfterwards() {
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        shadowOf(audio).setAvailableCommunicationDevices(listOf(device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)))
        val manager = AudioRouterManager()
        val listener = object : AudioStateListener {
            override fun onRouteChanged(routeType: Int) {}
            override fun onDeviceChanged(device: AudioDeviceInfo?) {}
        }
        manager.registerAudioManager(listener)
        // The headset is added with a notification, and idling the main looper delivers it while
        // the listener is still registered.
        shadowOf(audio).addAvailableCommunicationDevice(device(AudioDeviceInfo.TYPE_WIRED_HEADSET), true)
        shadowOf(Looper.getMainLooper()).idle()
        manager.unregisterAudioManager(listener)

        // Three seconds of virtual time run any work still posted, and no device is selected
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(audio.communicationDevice)
    }
}
