/*
 * Drives the desktop screen shown when this device is invited to a meeting. It shows the inviter,
 * a QR code, a clock and two buttons whose role depends on whether remote control can be entered.
 * bindView fills the header, inviter, tips, buttons and QR code. onVoipEvent rebinds only the tips
 * and both buttons after the room is left, so those binders read fresh model state on each call.
 * Clicks go to companion functions that receive the fragment explicitly. The answer path either
 * answers a live call or fetches the meeting appointment and re-enters it, reporting a result code
 * through a callback.
 */
package com.tencent.wework.multitalk.controller.desktop

import android.app.Activity
import android.text.format.DateFormat
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import android.widget.Toast
import com.tencent.pb.adaptation.phone.IssueSettings
import com.tencent.wework.common.build.BuildConfig
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.VoipCallFragment
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.view.ClickStyleLayout
import com.tencent.wework.multitalk.view.VoipMeetingQbarScanViewTipsCover
import unnamed.AndroidBoxInfo
import unnamed.BitFlags
import unnamed.DateUtil
import unnamed.DelayedRunner
import unnamed.DocConstants
import unnamed.HeaderViewBinder
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.MeetingReenter
import unnamed.ModelFactory
import unnamed.QrCodeServices
import unnamed.ReenterCallback
import unnamed.ReportTracker
import unnamed.StringLoader
import unnamed.StringRes
import unnamed.Toaster
import unnamed.TopicEventHub
import unnamed.ViewIds
import unnamed.VoipSdkApi

class MeetingDesktopInviteFragment : VoipCallFragment(),
    TopicEventHub.TopicListener {
    /**
     * Both fields come from ModelFactory.getVoipSdkapi() at construction. voipSdk is read for self
     * state and waiting status. voipSdkForInvite supplies the inviter, the flags and the end-call
     * and remote-control actions.
     */
    private val voipSdk: VoipSdkApi
    private val voipSdkForInvite: VoipMeetingModel
    /**
     * Created in showQrCode and added as a lifecycle observer; each showQrCode call replaces it
     * and registers one more observer.
     */
    private var qbarScanTips: VoipMeetingQbarScanViewTipsCover? = null

    /**
     * Reports one invitation event per fragment instance, picking the video or audio event name
     * from the meeting type at construction time.
     */
    init {
        voipSdk = ModelFactory.getVoipSdkapi()
        voipSdkForInvite = ModelFactory.getVoipSdkapi()
        if (ModelFactory.getVoipSdkapi().isVideoMeeting()) {
            ReportTracker.report(
                "herdware_vmeeting_invited"
            )
        } else {
            ReportTracker.report(
                "herdware_ameeting_invited"
            )
        }
    }

    /**
     * Used when remote control cannot be entered: only ImageView children stay visible, and every
     * other child is GONE, so it takes no layout space.
     */
    fun showImageChildrenOnly(layout: ClickStyleLayout) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            child.visibility = if (child is ImageView) View.VISIBLE else View.GONE
        }

    }

    /**
     * The enterable counterpart; any TextView subclass, such as a Button, also stays visible here.
     */
    fun showTextChildrenOnly(layout: ClickStyleLayout) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            child.visibility = if (child is TextView) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tries the activity's model, then the factory, then ModelFactory.VoipSdkNull, so callers
     * always get a non-null model.
     */
    fun getVoipSdkOrDefault(): VoipMeetingModel {
        return getCallActivity().getVoipSdk() ?: ModelFactory.getVoipSdkapi() ?: ModelFactory.VoipSdkNull
    }

    /**
     * True only when self is in the room, the invite model's flags lack 134217728 and the resolved
     * model's flags lack 512. Example: in the room with 512 set gives false; not in the room gives
     * false before any flag is read.
     */
    fun canEnterRemoteControl(): Boolean {
        val isSelfInRoom = voipSdkForInvite.isSelfInRoom()
        if (!isSelfInRoom) {
            return false
        }
        val isRemoteControlInvitedViaIndexPage = BitFlags.hasFlag(
            voipSdkForInvite.getStatusFlags(),
            134217728
        )
        // Checked on getVoipSdkOrDefault rather than voipSdkForInvite, so the activity's own model
        // takes precedence when it has one.
        val hasAlreadyremoteControling =
            BitFlags.hasFlag(getVoipSdkOrDefault().getStatusFlags(), 512)
        return !isRemoteControlInvitedViaIndexPage && !hasAlreadyremoteControling
    }

    override fun bindView() {
        val info = getCallActivity().getDesktopInfo()
        // The header binder gets a null header when the activity has no desktop info.
        HeaderViewBinder.bind(mRootView, info?.headerInfo, ViewIds.headerContainer)
        updateInviterInfo()
        updateTipsAndTitle()
        bindRemoteControlButton()
        bindEndCallButton()
        showQrCode()
    }

    override fun onVoipEvent(event: VoipEvent?) {
        super.onVoipEvent(event)
        // Only leaving the room re-evaluates tips and buttons; the inviter block and QR code keep
        // their first binding.
        if (VoipEvent.STATE_EXIT_ROOM == event) {
            updateTipsAndTitle()
            bindRemoteControlButton()
            bindEndCallButton()
        }
    }

    /**
     * Each call replaces the click listener instead of adding one, so repeated rebinding from
     * onVoipEvent doesn't stack handlers.
     */
    fun bindRemoteControlButton() {
        val layout = mRootView?.findViewById<ClickStyleLayout>(ViewIds.remoteControlButton)
        if (layout != null) {
            // Alpha dimming for the disabled state is turned off; both buttons do the same.
            layout.setDisabledUseAlpha(false)
            // Enterable: text children and the answer path, which may start remote control once
            // answering succeeds. Otherwise: image children and a direct enterRemoteControl
            // request.
            if (canEnterRemoteControl()) {
                showTextChildrenOnly(layout)
                layout.setOnClickListener(::onAnswerCallClick)
            } else {
                showImageChildrenOnly(layout)
                layout.setOnClickListener { view -> onRemoteControlClick(this, view) }
            }
        }
    }

    override fun updateClock() {
        val clock = mRootView?.findViewById<TextClock>(ViewIds.clockText)
        if (clock != null) {
            val time = System.currentTimeMillis()
            // weekTime is one companion-level Time reused by every call, only to get the weekday
            // of the current millis.
            weekTime.set(time)
            val weekString = DateUtil.weekName(weekTime.weekDay)
            // The month/day resource pattern is filled with the weekday name, and DateFormat then
            // expands the remaining date fields for the same time.
            val dataFormatStr = WwUtil.formatString(StringRes.format_page_time_month_day, weekString)
            clock.text = DateFormat.format(dataFormatStr, time)
        }
    }

    fun bindEndCallButton() {
        val layout = mRootView?.findViewById<ClickStyleLayout>(ViewIds.endCallButton)
        if (layout != null) {
            layout.setDisabledUseAlpha(false)
            // Uses the same condition as the remote-control button, so both buttons switch
            // together: enterable leaves the meeting through the activity, otherwise the call is
            // ended.
            if (canEnterRemoteControl()) {
                showTextChildrenOnly(layout)
                layout.setOnClickListener { view -> onLeaveMeetingClick(this, view) }
            } else {
                showImageChildrenOnly(layout)
                layout.setOnClickListener { view -> onEndCallClick(this, view) }
            }
        }
    }

    fun updateInviterInfo() {
        val inviterHeadView = mRootView?.findViewById<PhotoImageView>(ViewIds.inviterAvatar)
        if (inviterHeadView != null) {
            val inviter = voipSdkForInvite.inviter
            // With no inviter, an empty URL is passed, so the default avatar resource is what
            // shows.
            inviterHeadView.setContact(inviter?.headurl ?: "", DocConstants.avatarDefault)
            inviterHeadView.visibility = View.VISIBLE
        }
        val state = voipSdk.getSelfState()
        // Self state 0 means left: the inviter name is set, the state text loses its drawables and
        // reads "left meeting". Any other state shows waiting or joined text from isWaitingJoin
        // and leaves the name untouched.
        if (state == 0) {
            val inviter = voipSdkForInvite.inviter
            if (inviter != null) {
                val tv = mRootView?.findViewById<ConfigurableTextView>(ViewIds.inviterName)
                tv?.text = inviter.username
            }
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.inviterStateText)
                ?.setCompoundDrawables(null, null, null, null)
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.inviterStateText)?.text =
                StringLoader.getString(StringRes.vc_multi_call_mem_state_left_meeting)
        } else {
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.inviterStateText)?.text =
                if (voipSdk.isWaitingJoin()) {
                    StringLoader.getString(StringRes.vc_multi_call_desc_invited_waiting_join)
                } else {
                    StringLoader.getString(StringRes.vc_multi_call_desc_invited_already_join)
                }
        }
    }

    fun showQrCode() {
        val imageView = mRootView?.findViewById<ImageView>(ViewIds.qrCodeImage)
        if (imageView != null) {
            // 2 is the QR code type for an incoming invitation
            val bitmap =
                QrCodeServices.getService().createAndroidBoxQRCodeBitmap(2)
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            }
        }
        // The tips cover uses the same type value as the bitmap and binds to the root view.
        qbarScanTips = VoipMeetingQbarScanViewTipsCover(
            2,
            mRootView
        )
        // The !! holds because the field was assigned on the line above.
        lifecycle.addObserver(qbarScanTips!!)
    }

    fun updateTipsAndTitle() {
        // The share tip combines the box's version text with the build's version constant.
        mRootView?.findViewById<ConfigurableTextView>(ViewIds.shareTipText)?.text =
            WwUtil.formatString(
                StringRes.voip_share_tip_format,
                AndroidBoxInfo.versionText,
                BuildConfig.AndroidBoxVersion
            )
        // Enterable: answer title (taze wording on taze devices), invite description, tips
        // background and visible indicator.
        if (canEnterRemoteControl()) {
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.actionTitleText)?.text =
                if (IssueSettings.isTazeDevice) WwUtil.getString(StringRes.voip_answer_taze_text) else WwUtil.getString(
                    StringRes.voip_answer_remote_text
                )
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.actionDescriptionText)?.text =
                WwUtil.getString(StringRes.voip_invite_described)
            mRootView?.findViewById<FrameLayout>(ViewIds.tipsContainer)
                ?.setBackgroundResource(
                    DocConstants.inviteTipsBackground
                )
            mRootView?.findViewById<ImageView>(ViewIds.tipsIndicator)?.visibility = View.VISIBLE
        } else {
            // Not enterable: taze or end-call title and the remote description.
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.actionTitleText)?.text =
                if (IssueSettings.isTazeDevice) {
                    WwUtil.getString(StringRes.voip_taze_description)
                } else {
                    WwUtil.getString(StringRes.voip_end_call_text)
                }
            mRootView?.findViewById<ConfigurableTextView>(ViewIds.actionDescriptionText)?.text =
                WwUtil.getString(StringRes.voip_remote_description)
            // The tips background is cleared, and the indicator is INVISIBLE rather than GONE, so
            // the layout keeps its space.
            mRootView?.findViewById<FrameLayout>(ViewIds.tipsContainer)?.background = null
            mRootView?.findViewById<ImageView>(ViewIds.tipsIndicator)?.visibility =
                View.INVISIBLE
        }
    }

    override fun initLayout(inflater: LayoutInflater?): View {
        // Inflated without a parent; a null inflater throws from the !!.
        val view = inflater!!.inflate(
            LayoutIds.inviteFragmentLayout,
            null
        )
        return view
    }

    companion object {
        private const val TAG = "MeetingDesktopInviteFragment"

        private val weekTime = Time()

        /**
         * Casts the host to VoipCallActivity, so the fragment must be attached to one when this
         * button is enterable.
         */
        private fun onLeaveMeetingClick(fragment: MeetingDesktopInviteFragment, view: View?) {
            (fragment.activity as VoipCallActivity).leaveMeeting()
        }

        fun onEndCallClick(fragment: MeetingDesktopInviteFragment, view: View?) {
            // Without a network the click is ignored with no feedback. Otherwise the invite model
            // ends the call and the activity closes.
            if (!NetworkUtil.isNetworkConnected()) {
                return
            }
            fragment.voipSdkForInvite.endCall()
            fragment.activity?.finish()
        }

        fun onAnswerCallClick(view: View) {
            if (ModelFactory.getVoipSdkapi().isVideoMeeting()) {
                ReportTracker.report(
                    "herdware_vmeeting_remote_control_enter"
                )
            } else {
                ReportTracker.report(
                    "herdware_ameeting_remote_control_enter"
                )
            }
            // view.context is cast to Activity, so the button must be inflated with an Activity
            // context.
            answerCall(view.context as Activity) { retCode, retMsg ->
                Logger.log(
                    TAG,
                    "onClick errorCode=${retCode} errMsg=${retMsg}"
                )
                // Results only act on a MeetingDesktopActivity host; other hosts just get the log
                // line.
                if (view.context !is MeetingDesktopActivity) {
                    return@answerCall
                }
                // For the reenter path, 0 arrives as soon as reenter is requested, not when it
                // completes, so remote control can start before the meeting is rejoined.
                if (retCode == 0) {
                    ((view.context as MeetingDesktopActivity)).remoteControl?.start(1)
                }
            }

        }

        fun onRemoteControlClick(fragment: MeetingDesktopInviteFragment, view: View) {
            if (ModelFactory.getVoipSdkapi().isVideoMeeting()) {
                ReportTracker.report(
                    "herdware_vmeeting_remote_control_enter"
                )
            } else {
                ReportTracker.report(
                    "herdware_ameeting_remote_control_enter"
                )
            }
            // Without a network only the report happens. With one, remote control is requested
            // with false, then started with 1 on MeetingDesktopActivity hosts.
            if (NetworkUtil.isNetworkConnected()) {
                fragment.voipSdkForInvite.enterRemoteControl(
                    fragment.mRootView.context,
                    false
                )
                if (view.context !is MeetingDesktopActivity) {
                    return
                }
                ((view.context as MeetingDesktopActivity)).remoteControl?.start(1)
            }
        }

        /**
         * Callback codes: 504 for no network; 0 after answering a working call; 404 for no
         * appointment, which also finishes the activity. Otherwise the result arrives
         * asynchronously from onMeetingAppointResult: 0 on reenter, or 410 carrying errCode.
         */
        fun answerCall(activity: Activity?, callback: (retCode: Int, retMsg: String) -> Unit) {
            if (!NetworkUtil.isNetworkConnected()) {
                Logger.log(TAG, "answerCall ignore, no network")
                callback.invoke(
                    504,
                    "fail: no network"
                )
                return
            }

            val voipSdk = ModelFactory.getVoipSdkapi()
            // A working VoIP session is answered directly, without querying any appointment.
            if (voipSdk.isVoipWorking()) {
                Logger.log(TAG, "answerCall")
                voipSdk.answer(false)
                callback.invoke(0, "ok: answerCall")
                return
            }

            val appoint = voipSdk.getMeetingAppoint()
            if (appoint == null) {
                Logger.log(TAG, "answerCall finish, no meeting")
                callback.invoke(
                    404,
                    "fail: no meeting"
                )
                activity?.finish()
                return
            }

            Logger.log(
                TAG,
                "answerCall reenter, meetingId=${appoint.meetingId}, providerType=${appoint.providerType}"
            )
            // The callback is not invoked here; it runs later inside onMeetingAppointResult.
            PvMergeService.getInstance().getMeetingAppointInfo(
                appoint.meetingId,
                appoint.providerType,
            ) { errCode, errMsg, protoData ->
                onMeetingAppointResult(callback, activity, voipSdk, errCode, errMsg, protoData)
            }
        }

        private fun onMeetingAppointResult(
            callback: (retCode: Int, retMsg: String) -> Unit,
            activity: Activity?,
            voipModel: VoipMeetingModel,
            errCode: Int,
            errMsg: String?,
            protoData: ByteArray?
        ) {
            // Reenter happens only with errCode 0, a parsable response and appoint status 1. A
            // nonzero code, a parse exception or any other status all fall through to the toast
            // and 410. Example: errCode 0 with status 2 gives the toast and "fail: maybe finish
            // [0]".
            if (errCode == 0) {
                try {
                    // A null or malformed protoData throws here and is caught below, so it ends on
                    // the failure path.
                    val proto = VoipConference.StartMeetingAppointRsp.parseFrom(protoData)
                    if (proto.appoint.status == 1) {
                        MeetingReenter.reenter(
                            proto.appoint.meetingId,
                            proto.appoint.providerType,
                            MeetingReenterCallback(activity, voipModel)
                        )
                        callback.invoke(0, "ok: reenter")
                        return
                    }
                } catch (e: Throwable) {
                    Logger.log(
                        TAG,
                        "bindAnswerCallButton isNotEndCallByUser onClick error",
                        e
                    )
                }
            }
            Toaster.show(
                StringRes.voip_no_meeting_can_join,
                Toast.LENGTH_SHORT
            )
            Logger.log(TAG, "bindAnswerCallButton isNotEndCallByUser onClick finish")
            callback.invoke(
                410,
                "fail: maybe finish [$errCode]"
            )
        }

        /**
         * Bridges reenter progress to the host's progress dialog, but only when the host is a
         * SuperActivity.
         */
        private class MeetingReenterCallback(
            private val activity: Activity?,
            private val voipModel: VoipMeetingModel
        ) : ReenterCallback {
            override fun onCreateStart() {
                if (activity is SuperActivity) {
                    // Shown with 200 and 3000 as passed to showProgress.
                    activity.showProgress(
                        WwUtil.getString(StringRes.voip_joining_meeting),
                        200,
                        3000
                    )
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // On error, the cleanup is posted through DelayedRunner rather than run inline.
                DelayedRunner.post {
                    onReenterDone(this.voipModel, this.activity)
                }
            }

            companion object {
                private fun onReenterDone(voipModel: VoipMeetingModel, activity: Activity?) {
                    // STATE_MEMBER_CHANGE lets listeners refresh, then the progress shown in
                    // onCreateStart is dismissed.
                    voipModel.notifyEvent(VoipEvent.STATE_MEMBER_CHANGE)
                    if (activity is SuperActivity) {
                        activity.dismissProgress()
                    }
                }
            }
        }

    }

}
