/*
 * Drives the in-meeting screens against one video call that startCall sets up before each test. In
 * it this user hosts meeting 42, member 21 has joined, 22 has not, and the meeting has one
 * attachment. Screens are opened through open, which records each controller so closeScreens
 * destroys them after the test. Assertions read RecyclerViews after laidOut and check the results
 * on the shared call model. The tests cover the member panel, mic forbidding, host handover,
 * requests to speak, attachments, the beauty level and the request banner.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.views.CommonSwitchView
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.multitalk.controller.MeetingBeautyPreviewFullScreen
import com.tencent.wework.multitalk.idle
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.setUpApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LoginInfo
import unnamed.ModelFactory
import unnamed.R
import unnamed.ResourceIds2
import unnamed.ServiceInitializer
import unnamed.StringUtils2
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class InMeetingScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The call from startCall. Tests compare the effect of screen actions against its state.
     */
    private lateinit var call: VoipMeetingModel
    private val screens = ArrayList<ActivityController<*>>()

    private fun <T : android.app.Activity> open(cls: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    @After
    fun closeScreens() = screens.forEach { it.destroy() }

    /** A video call hosted by this user with two more members, 21 in the room and 22 not. */
    @Before
    fun startCall() {
        setUpApp()
        call = ModelFactory.start(VoipConference.MeetingAppoint().apply {
            meetingId = 42
            creator = LoginInfo.selfVid()
            bOpenVideo = 1
            theme = StringUtils2.stringToBytes("Standup")
            members = arrayOf(21L, 22L).map { VoipConference.MeetingMember().apply { memberVid = it } }.toTypedArray()
            meetingAttach = VoipConference.MeetingAttach().apply {
                items = arrayOf(WwOpenapi.RichTextMsgAttach().apply { type = 1; name = "agenda.pdf"; url = "file:///agenda.pdf" })
            }
        })
        call.onMemberJoined(21)
    }

    /**
     * A RecyclerView only creates rows once it is laid out. Measuring with 0 specs, which are
     * unspecified with size 0, and then laying out at 1000 by 3000 makes
     * findViewHolderForAdapterPosition return rows. Call it again after the data changes to
     * refresh the rows.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
    }

    @Test
    fun theControlPanelGroupsTheMembersAndReinvitesThoseWhoLeftOnce() {
        val panel = open(MeetingCtrlActivity::class.java)
        val list = panel.findViewById<RecyclerView>(ViewIds.memberList).laidOut()
        // mute-all row, "in the meeting" header, self and 21, "left" header, 22
        assertEquals(6, list.adapter!!.itemCount)
        // The leave is delivered on the main thread, so idle runs first, then the list is laid out
        // again to pick up the new rows.
        call.onMemberLeft(21)
        idle()
        list.laidOut()
        // no mute-all row once nobody else is in the room: header, self, "left" header, 21, 22
        val exitHeader = list.findViewHolderForAdapterPosition(2)!!.itemView
        exitHeader.performClick()
        assertTrue(call.memberList().first { it.info.vid == 21L }.isInviting)
        // The invite is cancelled, so only the 45 s rule can stop the second click from inviting
        // again.
        call.cancelInvites(21)
        exitHeader.performClick()
        // an invite of the last 45 s is not sent again
        assertFalse(call.memberList().first { it.info.vid == 21L }.isInviting)
    }

    @Test
    fun theMoreSheetForbidsEveryMicForTheHost() {
        val sheet = open(MeetingMoreDetailActivity::class.java, MeetingMoreDetailActivity.newIntent(app))
        // The attachment entry is visible for this meeting, which startCall gave one attachment.
        assertEquals(android.view.View.VISIBLE, sheet.findViewById<android.view.View>(ResourceIds2.attachEntryLayout).visibility)
        // Each click toggles the forbid-all switch. idle lets the change reach the call before it
        // is read.
        sheet.findViewById<CommonSwitchView>(ResourceIds2.forbidMicSwitch).performClick()
        idle()
        assertTrue(call.isAllMicForbidden())
        sheet.findViewById<CommonSwitchView>(ResourceIds2.forbidMicSwitch).performClick()
        idle()
        assertFalse(call.isAllMicForbidden())
    }

    @Test
    fun choosingANewHostHandsTheRoleOverAndRunsTheDoneCallback() {
        var done = false
        // The done callback travels in the params as a BinderLocalInvoker, so it can cross the
        // intent's Parcel and still run in this process.
        val params = MeetingChooseHostmanParams(MeetingChooseHostmanScene.CHANGE_HOST, BinderLocalInvoker { done = true })
        val host = open(BaseContentActivity::class.java,
            MeetingChooseHostmanFragment.newIntent(open(android.app.Activity::class.java), params))
        idle()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        assertEquals(1, list.adapter!!.itemCount) // only 21: online and not this user
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(call.memberList().first { it.info.vid == 21L }.isHost)
        assertFalse(call.isHost())
        assertTrue(done)
    }

    @Test
    fun anAcceptedRequestToSpeakLetsTheMemberSpeakAndLeavesTheList() {
        // 21 asks first, then 22. As the assertions below show, row 0 is 21's request.
        call.addApply(21, 1)
        call.addApply(22, 2)
        val sheet = open(MeetingApplyMemberListActivity::class.java, MeetingApplyMemberListActivity.createIntent(app))
        idle()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(ResourceIds2.acceptButton).performClick()
        idle()
        assertTrue(call.memberList().first { it.info.vid == 21L }.canSpeak)
        // Accepting removes 21's request and leaves only 22's.
        assertEquals(listOf(22L), call.applyList.map { it.member.info.vid })
    }

    @Test
    fun theAttachmentSheetListsTheMeetingsFiles() {
        val sheet = open(MeetingAttachListActivity::class.java, MeetingAttachListActivity.createIntent(app))
        val list = sheet.findViewById<RecyclerView>(ResourceIds2.recyclerView).laidOut()
        // Each attachment row is a single TextView that shows the file name.
        assertEquals("agenda.pdf", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    @Test
    fun theBeautyLevelGoesToTheCallAndIsKeptForNextTime() {
        val screen = Robolectric.buildActivity(MeetingBeautyPreviewFullScreen::class.java,
            android.content.Intent(app, MeetingBeautyPreviewFullScreen::class.java).putExtra("extra_member_vid", LoginInfo.selfVid())).setup()
        // Setting the progress in code is enough for the level to reach the call at once.
        screen.get().findViewById<android.widget.SeekBar>(ResourceIds2.beautySeekBar).progress = 80
        assertEquals(80, call.beautyLevel)
        // The stored level is read only after destroy, by which point it must be saved under
        // key_voip_meeting_beauty_level.
        screen.destroy()
        assertEquals(80, ServiceInitializer.getInstance().preferences().getInt("key_voip_meeting_beauty_level", 0))
    }

    @Test
    fun aMemberSeesTheBannerOfRequestsToSpeakWhileMicsAreForbidden() {
        // A second meeting hosted by 31 rather than this user, with this user not among its listed
        // members.
        val meeting = ModelFactory.start(VoipConference.MeetingAppoint().apply {
            meetingId = 43
            creator = 31
            members = arrayOf(31L, 32L).map { VoipConference.MeetingMember().apply { memberVid = it } }.toTypedArray()
        })
        meeting.applyOperation(11)
        val screen = open(com.tencent.wework.multitalk.controller.VoipCallActivity::class.java,
            com.tencent.wework.multitalk.controller.VoipCallActivity.createIntent(app))
        val banner = screen.findViewById<android.view.View>(ResourceIds2.apply_view)
        // There are no requests yet, so the banner is hidden.
        assertEquals(android.view.View.GONE, banner.visibility)
        meeting.addApply(32, 1)
        meeting.addApply(31, 1)
        idle()
        // Two requests make the banner show, and clicking it must open the request list.
        assertEquals(android.view.View.VISIBLE, banner.visibility)
        banner.performClick()
        // Robolectric only records started activities, so the next one is read from the shadow.
        assertEquals(MeetingApplyMemberListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
