/*
 * Exercises parts of the VoIP call screen against a meeting model started by ModelFactory: the
 * video switch, the switch controller, the QR scan panel and the add-device part. It also covers
 * two helpers outside the call, the blacklist contact sort and the meeting service lookup. setUp
 * starts the app and a VoipCallActivity that every part takes as context. tearDown finishes the
 * current model so the next test starts without one. Parts are bound to hand-built views holding
 * only the ids they look up, rather than to the activity's layout.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.idle
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.setUpApp
import com.tencent.wework.tencent_meeting.TencentMeetingImpl
import com.tencent.weworklocal.foundation.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallPartsTest {
    private lateinit var activity: VoipCallActivity

    @Before
    fun setUp() {
        setUpApp()
        activity = Robolectric.buildActivity(VoipCallActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = ModelFactory.finish()

    /** A video meeting that this side is in; hosted by another member unless hosted is set. */
    private fun call(hosted: Boolean): VoipMeetingModel = ModelFactory.start(VoipConference.MeetingAppoint().apply {
        meetingId = 9L
        bOpenVideo = 1
        creator = if (hosted) LoginInfo.selfVid() else 42L
        members = arrayOf(VoipConference.MeetingMember().apply { memberVid = 42L })
    })

    /**
     * A bare container with just the text and icon children the holder reads by id, so no layout
     * is inflated.
     */
    private fun switchView(textId: Int, iconId: Int) = FrameLayout(activity).apply {
        addView(TextView(activity).apply { id = textId })
        addView(ImageView(activity).apply { id = iconId })
    }

    @Test
    fun videoSwitchOpensTheCameraOrAsksTheHostWhileVideoIsForbidden() {
        val sdk = call(hosted = false)
        val holder = VideoSwitchHolder(activity, sdk)
        val view = switchView(ResourceIds2.video_switch_text, ResourceIds2.video_switch_icon)
        holder.bindView(view)
        val codes = mutableListOf<Int>()
        // While video is allowed, switchMedia returns true and the camera is on at once.
        assertTrue(holder.switchMedia(true, view) { code, _ -> codes += code })
        assertTrue(sdk.isCameraOn)
        holder.refresh()
        assertEquals(WwUtil.getString(StringRes.video_label_on), view.findViewById<TextView>(ResourceIds2.video_switch_text).text)

        holder.switchMedia(false, view) { code, _ -> codes += code }
        // After the camera is switched off, applying operation 15 puts the model in the state in
        // which, as the checks below show, a switch-on leaves the camera off, answers with
        // resultType 2 and files an apply for this side's vid.
        sdk.applyOperation(15)
        var resp: VoipConference.PVControlResp? = null
        holder.switchMedia(true, view) { code, r -> codes += code; resp = r }
        assertFalse(sdk.isCameraOn)
        assertEquals(2, resp!!.resultType)
        assertNotNull(sdk.getApply(LoginInfo.selfVid()))
        // All three callbacks report code 0, so a request passed to the host counts as success
        // rather than as an error code.
        assertEquals(listOf(0, 0, 0), codes)
    }

    @Test
    fun micToggleClosesAtOnceAndRefusesOutsideAMeetingCall() {
        val sdk = call(hosted = true)
        val toggle = VoipVideoToggleController(activity, sdk)
        toggle.bindView(switchView(ResourceIds2.switch_label, ResourceIds2.switch_icon))
        assertFalse(sdk.isSwitchOff)
        // As host, switching takes effect immediately, and toggleSwitch returns true in both
        // directions.
        assertTrue(toggle.toggleSwitch(false))
        assertTrue(sdk.isSwitchOff)
        assertTrue(toggle.toggleSwitch(true))
        assertFalse(sdk.isSwitchOff)

        val codes = mutableListOf<Int>()
        // With VoipSdkNull there is no meeting, so the toggle returns false and reports -1 through
        // the callback.
        assertFalse(VoipVideoToggleController(activity, ModelFactory.VoipSdkNull).toggleSwitch(true, null) { code, _ -> codes += code })
        assertEquals(listOf(-1), codes)
    }

    @Test
    fun qrPanelShowsTheBoxCodeThenTheScannedState() {
        call(hosted = true)
        // The panel holds just the four views VoipQrScanPanel binds to; bindView alone gives the
        // image a drawable and the title the scan tip.
        val panel = FrameLayout(activity).apply {
            addView(ImageView(activity).apply { id = R.id.qrcode_image })
            addView(View(activity).apply { id = R.id.scan_ok_view })
            addView(ConfigurableTextView(activity).apply { id = R.id.scan_title })
            addView(ConfigurableTextView(activity).apply { id = R.id.scan_sub_title })
        }
        val qr = VoipQrScanPanel(ModelFactory.currentModel())
        qr.bindView(panel)
        assertNotNull(panel.findViewById<ImageView>(R.id.qrcode_image).drawable)
        assertEquals(activity.getString(R.string.scan_tip_title), panel.findViewById<TextView>(R.id.scan_title).text.toString())

        // The scan by member 42 shows only after notifyRefresh and idle(), which runs the work
        // queued on the looper; then the title and the ok view change.
        EventDispatcher2.onScanned(3, 42L)
        qr.notifyRefresh()
        idle()
        assertEquals(activity.getString(R.string.scan_ok_title), panel.findViewById<TextView>(R.id.scan_title).text.toString())
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.scan_ok_view).visibility)
    }

    @Test
    fun addDevicePartHidesWithoutDevicesAndNewInviteesAreRung() {
        val sdk = call(hosted = true)
        // A fresh call has no devices attached, so the part is GONE.
        assertEquals(View.GONE, VoipAddDeviceViewModel(activity, sdk).getVisibility())
        // Inviting a temp user with vid 77 adds it to the member list marked inviting.
        sdk.inviteMembers(sdk.getRoomId(), listOf(MeetingUserItem(User.getTemp(77L), sdk.getRoomId(), 0L)))
        assertTrue(sdk.memberList().single { it.info.vid == 77L }.inviting)
    }

    @Test
    fun blackListIsSortedByNameAndIndexedAndAFailedFetchGivesAnEmptyList() {
        fun contact(vid: Long, name: String) = ContactItemFactory.ContactItem(User.getTemp(vid).apply { this.name = name }, null, null)
        val contacts = mutableListOf<com.tencent.wework.contact.api.IContactItem>(contact(1, "Zoe"), contact(2, "3d"), contact(3, "Amy"))
        // The list is sorted in place and the index holds one letter per initial in sorted order,
        // with digit-initial names under # at the end: Amy, Zoe, 3d gives A, Z, # and item ids 3,
        // 1, 2.
        assertEquals(listOf("A", "Z", "#"), ContactManager.sortByNameAndBuildAZIndex(contacts).toList())
        assertEquals(listOf(3L, 1L, 2L), contacts.map { it.itemId })

        val results = mutableListOf<BlackListResult>()
        // The fetch fails here, yet the result callback still gets exactly one result, and it has
        // no contacts.
        CustomerBlackListRepo.requestData(BlackListParam(true), { results += it }) { _, _ -> }
        assertEquals(0, results.single().contacts.size)
    }

    @Test
    fun meetingServicesHandOutTheRegisteredImplementations() {
        // The registry returns the Tencent Meeting implementation; for the local meeting only
        // non-null is checked.
        assertTrue(MeetingServices.tencentMeeting() is TencentMeetingImpl)
        assertNotNull(MeetingServices.localMeeting())
    }
}
