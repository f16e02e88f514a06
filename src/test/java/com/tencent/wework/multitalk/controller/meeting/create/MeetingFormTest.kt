/*
 * Fills in VoipMeetingCreateActivity the way a user would and checks what reaches the meeting
 * server, which setUpApp empties before each test. The create test reads the server's appointment
 * list back and listens on CLOUD_MEETING_TOPIC for the announcement. The modify test reads the
 * stored copy through readMeeting. The member test opens the CommonSelectActivity that the form
 * starts, and checks that back discards picks while the top-bar button returns them.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.controller.CommonSelectActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.createMeeting
import com.tencent.wework.multitalk.idle
import com.tencent.wework.multitalk.readMeeting
import com.tencent.wework.multitalk.setUpApp
import com.tencent.weworklocal.foundation.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds2
import unnamed.StringUtils2
import unnamed.TpfEventListener
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class MeetingFormTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = setUpApp()

    @Test
    fun aScheduledMeetingIsCreatedWithItsTitleAndAnnounced() {
        // Codes posted on CLOUD_MEETING_TOPIC while the form submits. The listener is unregistered
        // before the checks, so later posts are not counted.
        val posted = ArrayList<Int>()
        val listener = TpfEventListener { _, code, _, _, _ -> posted.add(code) }
        WwUtil.getEventCenter().register(listener, arrayOf("CLOUD_MEETING_TOPIC"))
        val form = Robolectric.buildActivity(VoipMeetingCreateActivity::class.java,
            VoipMeetingCreateActivity.createIntent(app, VoipMeetingCreateActivity.SCHEDULE or VoipMeetingCreateActivity.VIDEO, false)).setup().get()
        form.findViewById<EditText>(ViewIds.titleEdit).setText("Weekly sync")
        form.findViewById<Button>(ViewIds.submitButton).performClick()
        // idle runs the main-thread work queued by the submission before anything is checked.
        idle()
        WwUtil.getEventCenter().unregister(listener, arrayOf("CLOUD_MEETING_TOPIC"))

        var list: VoipConference.GetMeetingAppointListRsp? = null
        // The list is empty after setUpApp, so single() below proves that exactly one appointment
        // was created.
        PvMergeService.getInstance().getMeetingAppointList(VoipConference.GetMeetingAppointListReq()) { _, data ->
            list = VoipConference.GetMeetingAppointListRsp.parseFrom(data)
        }
        idle()
        val created = list!!.appointList.single()
        assertEquals("Weekly sync", StringUtils2.bytesToString(created.theme))
        assertEquals(1, created.bOpenVideo)
        // The test never sets a reminder, so 900 is what the form fills in by itself.
        assertEquals(900, created.reminderTime)
        // Exactly one event was posted, with code 102.
        assertEquals(listOf(102), posted)
        assertTrue(form.isFinishing)
    }

    @Test
    fun aModifiedMeetingShowsItsChange() {
        val meeting = createMeeting("Old title")
        val form = Robolectric.buildActivity(VoipMeetingCreateActivity::class.java,
            VoipMeetingCreateActivity.createModifyIntent(app, meeting)).setup().get()
        assertEquals("Old title", form.findViewById<EditText>(ViewIds.titleEdit).text.toString())
        form.findViewById<EditText>(ViewIds.titleEdit).setText("New title")
        form.findViewById<Button>(ViewIds.submitButton).performClick()
        idle()
        assertEquals("New title", StringUtils2.bytesToString(readMeeting(meeting.meetingId)!!.theme))
        assertTrue(form.isFinishing)
    }

    @Test
    fun addMembersPicksFromTheFormsMembersAndBackKeepsThem() {
        val form = Robolectric.buildActivity(VoipMeetingCreateActivity::class.java,
            VoipMeetingCreateActivity.createIntent(app, VoipMeetingCreateActivity.SCHEDULE, false)).setup().get()
        val members = (31L..33L).map { vid -> User().apply { remoteId = vid; name = "Member $vid" } }
        // The three members are set both on the form's list and on its select helper before the
        // picker opens.
        form.setUserSelected(ArrayList(members))
        form.getSelectUserHelper().setSelectedUsers(members)

        fun openPicker(): CommonSelectActivity {
            form.findViewById<View>(ViewIds.memberLayout).performClick()
            // Robolectric does not launch started activities. The intent is captured and resolved
            // to check its target, and then the picker is built from it by hand.
            val intent: Intent = shadowOf(form).nextStartedActivity
            assertEquals(CommonSelectActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            return Robolectric.buildActivity(CommonSelectActivity::class.java, intent).setup().get()
        }
        // Runs idle first so the list has bound its rows, then returns its child views in order.
        fun rows(picker: CommonSelectActivity) = picker.findViewById<RecyclerView>(ResourceIds2.recyclerView).let { list ->
            idle()
            (0 until list.childCount).map { list.getChildAt(it) }
        }

        var picker = openPicker()
        assertEquals(listOf("Member 31", "Member 32", "Member 33"), rows(picker).map { it.findViewById<TextView>(android.R.id.title).text.toString() })
        assertTrue(rows(picker).all { it.findViewById<CheckBox>(android.R.id.checkbox).isChecked })
        // Unchecks Member 31, but back discards the change, so the form keeps all three members.
        rows(picker)[0].performClick()
        picker.onBackPressed()
        assertEquals(members, form.getUserSelected())

        // A new picker starts again from the form's three members, all checked.
        picker = openPicker()
        rows(picker)[1].performClick()
        // Row 1, which is Member 32, is now unchecked.
        assertEquals(listOf(true, false, true), rows(picker).map { it.findViewById<CheckBox>(android.R.id.checkbox).isChecked })
        // Top-bar button 3 confirms the picks. The picker closes and the form keeps 31 and 33 with
        // their names.
        picker.findViewById<TopBarView>(ResourceIds2.topBar).getButton(3).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(listOf(31L, 33L), form.getUserSelected().map { it.remoteId })
        assertEquals("Member 33", form.getUserSelected()[1].name)
    }
}
