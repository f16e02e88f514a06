/*
 * Opens the meeting share, ring and meeting-room screens with Robolectric against the meeting
 * server that setUpApp empties before each test. Meetings come either from createMeeting, which
 * stores an appointment, or from ModelFactory.start, whose meeting the MeetingDesktopActivity
 * screens then show. idle runs the main-thread work each screen queues before the screen is
 * checked. MeetingRoomDevice is a Robolectric shadow that makes the core report a meeting-room
 * box. Only the test that names it in @Config gets it; the other tests run without it.
 */
package com.tencent.wework.multitalk.controller

import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.foundation.model.pb.WwPvmerge
import com.tencent.wework.multitalk.controller.desktop.MeetingDesktopActivity
import com.tencent.wework.multitalk.controller.desktop.MeetingDesktopMainFragment
import com.tencent.wework.multitalk.controller.meeting.MeetingShareQrCodeActivity
import com.tencent.wework.multitalk.controller.meeting.TxMeetingNotifyActivity
import com.tencent.wework.multitalk.createMeeting
import com.tencent.wework.multitalk.idle
import com.tencent.wework.multitalk.setUpApp
import com.tencent.wework.common.utils.WwUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.EventDispatcher2
import unnamed.LoginInfo
import unnamed.ModelFactory
import unnamed.R2
import unnamed.ResourceIds2
import unnamed.StringUtils2

/** The core tells that this device is a meeting-room box. */
@Implements(com.tencent.wework.foundation.logic.Application::class)
class MeetingRoomDevice {
    /**
     * Robolectric calls this in place of nativeIsAndroidBox in tests that load the shadow, so that
     * check always answers true there.
     */
    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeIsAndroidBox(): Boolean = true
    }
}

@RunWith(RobolectricTestRunner::class)
class MeetingRoomAndShareTest {
    /**
     * A getter, so each use reads the application that Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = setUpApp()

    @Test
    fun theSharePageDrawsTheMeetingsQrCodeUnderItsTitle() {
        // Stored on the server first, so the share page can load the meeting by its ID.
        val meeting = createMeeting("All hands")
        val page = Robolectric.buildActivity(MeetingShareQrCodeActivity::class.java,
            MeetingShareQrCodeActivity.newIntent(app, meeting.meetingId, meeting.providerType)).setup().get()
        // The QR image and the title are filled only after the queued main-thread work runs.
        idle()
        assertTrue(page.findViewById<ImageView>(ResourceIds2.qrCodeImage).drawable is BitmapDrawable)
        assertEquals("All hands", page.findViewById<TextView>(ResourceIds2.meetingThemeText).text.toString())
    }

    @Test
    fun theSharePageOfAnUnknownMeetingShowsTheFailure() {
        val page = Robolectric.buildActivity(MeetingShareQrCodeActivity::class.java,
            MeetingShareQrCodeActivity.newIntent(app, 999, 1)).setup().get()
        idle()
        assertEquals(android.view.View.VISIBLE, page.findViewById<TextView>(ResourceIds2.qrCodeErrorText).visibility)
    }

    @Test
    fun theRingPageClosesWhenTheRingIsRejected() {
        val ring = WwPvmerge.OpenAppMeetingAppoint().apply { meetingCode = "123456789" }
        val page = Robolectric.buildActivity(TxMeetingNotifyActivity::class.java,
            TxMeetingNotifyActivity.createIntent(null, ring)).setup().get()
        // Same topic and code, but with a payload that is not the ring this page shows, so the
        // page must stay open.
        WwUtil.getEventCenter().post("TX_MEETING_NOTIFY", 101, 0, 0, "not a ring")
        assertFalse(page.isFinishing)
        // The page's own ring object closes it. isFinishing is checked with no idle in between, so
        // the page reacts during post itself.
        WwUtil.getEventCenter().post("TX_MEETING_NOTIFY", 101, 0, 0, ring)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theMeetingRoomScreenShowsTheCallAndTakesTheRemotesKeys() {
        // Starts a call hosted by this user for the desktop screen to show.
        ModelFactory.start(VoipConference.MeetingAppoint().apply {
            meetingId = 7
            creator = LoginInfo.selfVid()
            theme = StringUtils2.stringToBytes("Room call")
        })
        val room = Robolectric.buildActivity(MeetingDesktopActivity::class.java,
            VoipCallActivity.createIntent(app, MeetingDesktopActivity::class.java, MeetingDesktopMainFragment::class.java)).setup().get()
        idle()
        assertEquals("Room call", room.findViewById<TextView>(R2.meetingTitleText).text.toString())
        // not a meeting-room device: no control code
        assertEquals(android.view.View.GONE, room.findViewById<android.view.View>(unnamed.R.id.qrScanPanel).visibility)
        assertNotNull(room.remoteControl)
        // onKeyDown returning true means the D-pad key was consumed.
        assertTrue(room.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))
        // back keeps a call that is still on: the task goes to the background
        room.onBackPressed()
        assertFalse(room.isFinishing)
    }

    @Test
    @Config(shadows = [MeetingRoomDevice::class])
    fun aMeetingRoomDeviceShowsTheCodeThatPhonesScanToControlIt() {
        // Reset to 0 before the screen opens, so a value left over from another test cannot change
        // what the panel shows.
        EventDispatcher2.controlVid = 0L
        ModelFactory.start(VoipConference.MeetingAppoint().apply { meetingId = 10; creator = LoginInfo.selfVid() })
        val room = Robolectric.buildActivity(MeetingDesktopActivity::class.java,
            VoipCallActivity.createIntent(app, MeetingDesktopActivity::class.java, MeetingDesktopMainFragment::class.java)).setup().get()
        idle()
        // With the shadow loaded, the same screen shows the scan panel and draws its QR code.
        assertEquals(android.view.View.VISIBLE, room.findViewById<android.view.View>(unnamed.R.id.qrScanPanel).visibility)
        assertTrue(room.findViewById<ImageView>(unnamed.R.id.qrcode_image).drawable is BitmapDrawable)
    }

    @Test
    fun theRoomsInvitePageEndsTheCallAndTheSharePageShowsTheDocument() {
        // The returned call is kept so its ended state can be checked after the button click.
        val call = ModelFactory.start(VoipConference.MeetingAppoint().apply {
            meetingId = 8
            creator = LoginInfo.selfVid()
            theme = StringUtils2.stringToBytes("Invited")
        })
        val invite = Robolectric.buildActivity(MeetingDesktopActivity::class.java, VoipCallActivity.createIntent(app,
            MeetingDesktopActivity::class.java, com.tencent.wework.multitalk.controller.desktop.MeetingDesktopInviteFragment::class.java)).setup().get()
        idle()
        // this side is in the room, so the end button leaves the meeting: the call ends and the screen closes
        invite.findViewById<android.view.View>(unnamed.ViewIds.endCallButton).performClick()
        assertTrue(call.isMeetingEnded)
        assertTrue(invite.isFinishing)

        // A new call with no creator set, for the share-document screen to show.
        ModelFactory.start(VoipConference.MeetingAppoint().apply { meetingId = 9; theme = StringUtils2.stringToBytes("Shared") })
        val share = Robolectric.buildActivity(MeetingDesktopActivity::class.java, VoipCallActivity.createIntent(app,
            MeetingDesktopActivity::class.java, com.tencent.wework.multitalk.controller.desktop.MeetingDesktopShareDocFragment::class.java)).setup().get()
        idle()
        assertEquals("Shared", share.findViewById<TextView>(R2.meetingTitleText).text.toString())
    }
}
