package com.tencent.wework.multitalk.controller

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.Application
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.meeting.MeetingCtrlActivity
import com.tencent.wework.multitalk.controller.meeting.MeetingMoreDetailActivity
import com.tencent.wework.multitalk.data.IOnVoipEventLisnter
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.viewmodel.VoipMeetingApplyNotifyViewModel
import com.tencent.wework.multitalk.viewmodel.VoipMeetingApplySimplyNotifyViewModel
import unnamed.CallState
import unnamed.EventDispatcher2
import unnamed.ModelFactory
import unnamed.R
import unnamed.ShareHelper
import unnamed.Toaster
import unnamed.VoipEventBindable
import unnamed.VoipQrScanPanel

/**
 * The screen of the current call: the meeting's title and members, and the buttons to the
 * member controls, the "more" sheet, sharing and hanging up. A page named by the intent
 * ("fragment_class") is shown in its content area; it mounts the parts of getVoipUI().
 */
open class VoipCallActivity : SuperActivity(), IOnVoipEventLisnter {
    private val callUI by lazy { VoipUI(this) }
    private val session = MeetingSession()
    private val panel = CallPanel()

    /** The banners that count the members asking to speak. */
    private var applyBanners: List<VoipEventBindable<ViewGroup>> = emptyList()

    /** Shows the meeting-topic notices of the call. */
    val toastManager = ToastManager()

    /** The call's meeting as the screen sees it. */
    inner class MeetingSession {
        val meetingId: Long get() = getMeetingModel()?.meetingId ?: 0L

        fun isAppointMeeting(): Boolean = getMeetingModel()?.meetingAppoint?.let { it.meetingType == 2 } ?: false

        fun currentAppoint(): VoipConference.MeetingAppoint? = getMeetingModel()?.meetingAppoint

        fun isCallEnded(): Boolean = getMeetingModel()?.isMeetingEnded ?: true
    }

    /** The panels over the call; the QR scan panel is shown only on meeting-room devices. */
    inner class CallPanel {
        val qrScanPanel: VoipQrScanPanel? by lazy {
            getMeetingModel()?.takeIf { Application.isAndroidBox() }?.let { VoipQrScanPanel(it) }
        }
    }

    /** Meeting-topic events 7-9 are the box's scan state: each shows its notice. */
    inner class ToastManager {
        fun e(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
            val text = when (msgCode) {
                7 -> R.string.mt_box_scanned
                8 -> R.string.mt_box_scan_failed
                9 -> R.string.mt_box_control_cancelled
                else -> return
            }
            Toaster.show(WwUtil.getString(text), 0)
        }
    }

    /** The call's box: what its header shows. */
    class DesktopInfo(val headerInfo: CharSequence?)

    fun getVoipUI(): VoipUI = callUI

    /** Shows a short notice over the call screen for about durationMs. */
    fun showTip(text: CharSequence?, durationMs: Int) = Toaster.show(text, if (durationMs > 2000) 1 else 0)

    fun showToast(text: CharSequence?, durationMs: Int) = showTip(text, durationMs)

    fun getMeetingModel(): VoipMeetingModel? = ModelFactory.create()

    fun getVoipSdk(): VoipMeetingModel? = ModelFactory.create()

    fun getDesktopInfo(): DesktopInfo? = getMeetingModel()?.let { DesktopInfo(it.title) }

    fun meetingSession(): MeetingSession = session

    fun callPanel(): CallPanel = panel

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.voip_call_activity)
        return super.initLayout(inflater)
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        val page = intent?.getStringExtra(EXTRA_FRAGMENT) ?: return
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, page)
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
        }
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.membersButton).setOnClickListener { MeetingCtrlActivity.start(this) }
        findViewById<View>(R.id.moreButton).setOnClickListener { MeetingMoreDetailActivity.start(this) }
        findViewById<View>(R.id.shareButton).setOnClickListener { ShareHelper.share(this, getMeetingModel()?.shareData(), 2) }
        findViewById<View>(R.id.hangUpButton).setOnClickListener { leaveMeeting() }
        getMeetingModel()?.let { model ->
            val banners = findViewById<ViewGroup>(R.id.applyContainer)
            applyBanners = listOf(VoipMeetingApplyNotifyViewModel(this, model), VoipMeetingApplySimplyNotifyViewModel(this, model))
            applyBanners.forEach { it.bindView(banners) }
        }
        panel.qrScanPanel?.bindView(findViewById<View>(R.id.qrScanPanel).apply { visibility = View.VISIBLE })
        refresh()
    }

    private fun refresh() {
        val model = getMeetingModel() ?: ModelFactory.VoipSdkNull
        findViewById<TextView>(R.id.callTitle).text = model.title
        findViewById<TextView>(R.id.callMembers).text =
            WwUtil.getString(R.string.mt_call_members_format, model.memberList().count { it.isInMeeting }, model.memberList().size)
    }

    override fun onResume() {
        super.onResume()
        registerTopicListener()
        getMeetingModel()?.eventHub?.register(this, false)
        applyBanners.forEach { getMeetingModel()?.eventHub?.register(it, false) }
        refresh()
    }

    override fun onPause() {
        super.onPause()
        unregisterTopicListener()
        getMeetingModel()?.eventHub?.unregister(this)
        applyBanners.forEach { getMeetingModel()?.eventHub?.unregister(it) }
    }

    override fun onVoipEvent(event: VoipEvent?) {
        when (event) {
            VoipEvent.STATE_EXIT_ROOM -> finish()
            else -> refresh()
        }
    }

    open fun registerTopicListener() {
        WwUtil.getEventCenter().register(this, TOPICS)
    }

    open fun unregisterTopicListener() {
        WwUtil.getEventCenter().unregister(this, TOPICS)
    }

    /** Leaves the call and closes the screen. */
    fun leaveMeeting() {
        ModelFactory.finish()
        finish()
    }

    /** The meeting ended elsewhere: the call ends and the screen closes. */
    fun finishMeeting() = leaveMeeting()

    open fun onBackClick() {
        finish()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        private val TOPICS = arrayOf("topic_meeting_event")

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, activity: Class<out VoipCallActivity> = VoipCallActivity::class.java,
                         fragment: Class<out Fragment>? = null): Intent =
            Intent(context, activity).apply {
                fragment?.let { putExtra(EXTRA_FRAGMENT, it.name) }
            }

        /** Who controls the box of the call on this screen's device. */
        @JvmStatic
        fun getCallState(context: Context): CallState = CallState(EventDispatcher2.getInstance().controlVid)
    }
}
