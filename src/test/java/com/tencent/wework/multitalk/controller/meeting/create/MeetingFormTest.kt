package com.tencent.wework.multitalk.controller.meeting.create

import android.widget.Button
import android.widget.EditText
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.createMeeting
import com.tencent.wework.multitalk.idle
import com.tencent.wework.multitalk.readMeeting
import com.tencent.wework.multitalk.setUpApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val posted = ArrayList<Int>()
        val listener = TpfEventListener { _, code, _, _, _ -> posted.add(code) }
        WwUtil.getEventCenter().register(listener, arrayOf("CLOUD_MEETING_TOPIC"))
        val form = Robolectric.buildActivity(VoipMeetingCreateActivity::class.java,
            VoipMeetingCreateActivity.createIntent(app, VoipMeetingCreateActivity.SCHEDULE or VoipMeetingCreateActivity.VIDEO, false)).setup().get()
        form.findViewById<EditText>(ViewIds.titleEdit).setText("Weekly sync")
        form.findViewById<Button>(ViewIds.submitButton).performClick()
        idle()
        WwUtil.getEventCenter().unregister(listener, arrayOf("CLOUD_MEETING_TOPIC"))

        var list: VoipConference.GetMeetingAppointListRsp? = null
        PvMergeService.getInstance().getMeetingAppointList(VoipConference.GetMeetingAppointListReq()) { _, data ->
            list = VoipConference.GetMeetingAppointListRsp.parseFrom(data)
        }
        idle()
        val created = list!!.appointList.single()
        assertEquals("Weekly sync", StringUtils2.bytesToString(created.theme))
        assertEquals(1, created.bOpenVideo)
        assertEquals(900, created.reminderTime)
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
}
