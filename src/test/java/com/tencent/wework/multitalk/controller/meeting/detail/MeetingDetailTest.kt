/*
 * Robolectric tests that drive the meeting screens: a creator's detail screen starting the call,
 * its invitee line and member row, cancelling from the more menu, the member list, the
 * past-meeting list, and a list row that is rebound while user lookups are still pending. Meetings
 * are stored through createMeeting and read back with readMeeting. Each screen is opened through
 * open, which records its controller so closeScreens can destroy it after the test.
 * openFirstOfTheList lays out the past-meeting list and clicks its top row to get the intent that
 * row starts, which the tests then open themselves. HeldUserLookups is switched on only for the
 * last test, where it holds back lookups so the test can answer them late.
 */
package com.tencent.wework.multitalk.controller.meeting.detail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.meeting.cloudmeeting.MeetingOverListActivity
import com.tencent.wework.multitalk.controller.meeting.cloudmeeting.view.CloudOverMeetingListItemView
import com.tencent.wework.multitalk.controller.meeting.detail.Members.VoipMeetingMembers
import com.tencent.wework.multitalk.createMeeting
import com.tencent.wework.multitalk.idle
import com.tencent.wework.multitalk.readMeeting
import com.tencent.wework.multitalk.setUpApp
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ContactServiceProvider
import unnamed.LoginInfo
import unnamed.ModelFactory
import unnamed.R
import unnamed.ResourceIds2
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The core's user lookups, kept until the test answers them. */
@Implements(DepartmentService::class)
class HeldUserLookups {
    /**
     * The held callbacks live in the companion, so every instance of the shadow shares them; a
     * test empties the list before it starts capturing.
     */
    companion object {
        val pending = ArrayList<DepartmentService.IGetUsersCallback>()

        /** A service made while this shadow is on, as the one the app holds was made before. */
        @JvmStatic
        @Implementation
        fun getDepartmentService() = DepartmentService(0)
    }

    /**
     * Replaces the native lookup: instead of answering, the callback is parked in pending, and
     * nothing else happens until the test calls onResult on it.
     */
    @Implementation
    fun nativeGetUserByIdWithScene(handle: Long, vids: LongArray, scene: Int, corpId: Long, refresh: Boolean,
                                   callback: DepartmentService.IGetUsersCallback) {
        pending.add(callback)
    }
}

@RunWith(RobolectricTestRunner::class)
class MeetingDetailTest {
    /**
     * Read through a getter so each use gets the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every activity controller opened by this test, kept so closeScreens can destroy each one
     * afterwards.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start and resume, so the returned screen is
     * already showing and its views can be found.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    /**
     * Runs before each test so every meeting and service the tests use starts from setUpApp's
     * state.
     */
    @Before
    fun setUp() = setUpApp()

    @After
    fun closeScreens() = screens.forEach { it.destroy() }

    /**
     * Builds one meeting member from the given vid, flag and status, in the form the member arrays
     * below are written.
     */
    private fun member(vid: Long, flag: Long, status: Int) = VoipConference.MeetingMember().apply {
        memberVid = vid
        memberFlag = flag
        this.status = status
    }

    /** Taps the first meeting of the user's meeting list; gives the screen it opens. */
    private fun openFirstOfTheList(): Intent {
        val host = open(BaseContentActivity::class.java, MeetingOverListActivity.buildIntent(app, 0))
        idle()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring with zero specs and laying out a 1000 by 4000 box makes the RecyclerView bind
        // its rows; without a layout pass findViewHolderForAdapterPosition finds no holder and the
        // !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click starts the next screen through the host, and the shadow hands back that intent
        // instead of opening it.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun theCreatorsDetailStartsTheCallAndHangingUpEndsTheMeeting() {
        val meeting = createMeeting("Design review")
        val detail = open(MeetingCreaterDetailActivity::class.java,
            MeetingCreaterDetailActivity.createIntent(app, meeting, 0))
        idle()
        assertEquals("Design review", detail.findViewById<TextView>(R.id.tv_meeting_topic).text.toString())

        // Pressing the action button must make this meeting the current model, store status 1 for
        // it and start VoipCallActivity, as the three checks after it require.
        detail.findViewById<TextView>(ResourceIds2.meetingActionButton).performClick()
        idle()
        assertEquals(meeting.meetingId, ModelFactory.currentModel().meetingId)
        assertEquals(1, readMeeting(meeting.meetingId)!!.status)
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(VoipCallActivity::class.java.name, started.component!!.className)

        // hung up a moment later, the meeting opens from the list as ended today, with when and how long it ran
        val call = open(VoipCallActivity::class.java, started)
        // Sleeping just over a second makes the stored end time, counted in epoch seconds, later
        // than the begin time, which the check below requires; the over screen is then expected to
        // show a duration of 1 min.
        Thread.sleep(1100)
        call.findViewById<View>(R.id.hangUpButton).performClick()
        idle()
        val ended = readMeeting(meeting.meetingId)!!
        val today = LocalDate.now()
        // realBeginTime is read as epoch seconds and turned into local time, so the date check and
        // the time prefix on the over screen use the device's zone.
        val begun = LocalDateTime.ofInstant(Instant.ofEpochSecond(ended.realBeginTime), ZoneId.systemDefault())
        assertEquals(today, begun.toLocalDate())
        assertTrue(ended.realEndTime > ended.realBeginTime)
        // Once the meeting has ended, the list's top row opens VoipMeetingOverActivity rather than
        // the creator's detail.
        val next = openFirstOfTheList()
        assertEquals(VoipMeetingOverActivity::class.java.name, next.component!!.className)
        val over = open(VoipMeetingOverActivity::class.java, next)
        idle()
        assertEquals("Ended", over.findViewById<TextView>(R.id.tv_meeting_state).text.toString())
        assertEquals("1 min", over.findViewById<TextView>(R.id.tv_duration).text.toString())
        // The time text only has to begin with the start; for example, a call begun at 09:05 on 3
        // March must show text starting with "Mar 3 09:05".
        assertTrue(over.findViewById<TextView>(R.id.tv_time).text.toString()
            .startsWith(begun.format(DateTimeFormatter.ofPattern("MMM d HH:mm", Locale.US))))
    }

    @Test
    fun anUpcomingMeetingsDetailSettlesWithTheInviteesAndItsMemberRowOpensTheList() {
        // names long enough that the line is cut to fit
        ContactServiceProvider.cache(arrayOf(31L, 32L, 33L).map { vid ->
            User.getTemp(vid).apply { displayName = "Invitee number $vid of the meeting room booking, video call and screen sharing design and planning team" }
        }.toTypedArray())
        // Three invitees, vids 31 to 33, all with flag 1 and status 0, each cached above with a
        // long name.
        val meeting = createMeeting("With invitees") {
            members = arrayOf(member(31, 1, 0), member(32, 1, 0), member(33, 1, 0))
        }
        val detail = open(MeetingCreaterDetailActivity::class.java, MeetingCreaterDetailActivity.createIntent(app, meeting, 0))
        idle()
        val line = detail.findViewById<TextView>(R.id.tv_member).text.toString()
        // The member line must start with the first invitee's name and end with the more-members
        // text built for a count of 3; the line itself is the failure message, so a mismatch shows
        // what was drawn.
        assertTrue(line, line.startsWith("Invitee number 31") && line.endsWith(app.getString(R.string.vc_multitalk_meeting_more_members, 3)))

        detail.findViewById<View>(R.id.rl_member).performClick()
        // The member row opens a fragment host, so the check reads the fragment_class extra
        // instead of the component.
        assertEquals(VoipMeetingMembers::class.java.name, shadowOf(detail).nextStartedActivity.getStringExtra("fragment_class"))
    }

    @Test
    fun cancellingFromTheMoreMenuCancelsTheMeetingAndClosesTheDetail() {
        val meeting = createMeeting("To cancel")
        val detail = open(MeetingCreaterDetailActivity::class.java,
            MeetingCreaterDetailActivity.createIntent(app, meeting, 0))
        idle()
        // Clicking top bar button 8 raises a list dialog; its item at position 1 is clicked, then
        // the positive button of the dialog that replaces it, with an idle after each so the next
        // dialog exists before it is fetched.
        detail.onTopBarViewButtonClicked(detail.getTopBar(), 8)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After the confirm, the stored status must be 4 and the detail must be finishing.
        assertEquals(4, readMeeting(meeting.meetingId)!!.status)
        assertTrue(detail.isFinishing)

        // The cancelled meeting is still the top row of the past list and still opens the
        // creator's detail, which must now label it Cancelled.
        val reopened = open(MeetingCreaterDetailActivity::class.java, openFirstOfTheList())
        idle()
        assertEquals("Cancelled", reopened.findViewById<TextView>(R.id.tv_meeting_state).text.toString())
        assertEquals("", reopened.findViewById<TextView>(ResourceIds2.meetingActionButton).text.toString()) // no way into it
    }

    @Test
    fun theMemberListShowsTheInvitedMembersWithTheirAnswer() {
        val meeting = createMeeting("Members") {
            // Four members: the current user, then vids 11, 12 and 13 with statuses 1, 3 and 9;
            // dropping the creator and status 9 leaves the two rows counted below.
            members = arrayOf(member(LoginInfo.selfVid(), 1, 0), member(11, 1, 1), member(12, 1, 3), member(13, 1, 9))
        }
        // VoipMeetingMembers is a fragment, so its intent opens inside BaseContentActivity and the
        // list is found on that host.
        val host = open(BaseContentActivity::class.java, VoipMeetingMembers.createIntent(app, meeting))
        idle()
        val list = (host as FragmentActivity).findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // the creator is not listed; status 9 is no answer the list knows
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun thePastMeetingListShowsTheUsersMeetingsAndOpensOne() {
        // Two meetings created but never started here, so the top row opens the creator's detail
        // rather than the over screen.
        createMeeting("First")
        createMeeting("Second")
        val host = open(BaseContentActivity::class.java, MeetingOverListActivity.buildIntent(app, 0))
        idle()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        assertEquals(3, list.adapter!!.itemCount) // two meetings and the end row
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(MeetingCreaterDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [HeldUserLookups::class])
    fun aListRowBoundToAnotherMeetingKeepsItsAttendeesWhenTheEarlierLookupAnswers() {
        // pending outlives a single test, so it is emptied before this one captures lookups.
        HeldUserLookups.pending.clear()
        ContactServiceProvider.cache(arrayOf(User.getTemp(31L).apply { displayName = "Ann" }, User.getTemp(41L).apply { displayName = "Bob" }))
        // The row is built directly, without an activity, and is bound twice in a row.
        val row = CloudOverMeetingListItemView(app)
        row.bind(createMeeting("First") { members = arrayOf(member(31, 1, 0)) })
        // A copy is taken here so it holds only the lookups the first bind made, while pending
        // keeps growing with the second bind.
        val firstLookups = ArrayList(HeldUserLookups.pending)
        row.bind(createMeeting("Second") { members = arrayOf(member(41, 1, 0)) })
        // the first meeting's lookups answer after the row shows the second
        firstLookups.forEach { it.onResult(0, null) }
        // After the first meeting's lookups are answered with 0 and null, the line must still end
        // with Bob, the second meeting's cached invitee, not show the first meeting's Ann.
        val line = row.findViewById<TextView>(ResourceIds2.attendance_text).text.toString()
        assertTrue(line, line.endsWith("Bob"))
    }
}
