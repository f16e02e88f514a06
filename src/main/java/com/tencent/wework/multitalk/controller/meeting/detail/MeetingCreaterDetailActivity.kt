/*
 * Shows the detail screen that a meeting's creator sees, on top of VoipMeetingDetailBaseActivity.
 * Each refresh caches the meeting id in localMeetingId, and the meeting status picks the action
 * button text, which views are hidden and whether the "more" button shows. The action button first
 * passes the FeatureFlags2 interior check, then starts or joins the meeting. The "more" dialog
 * either opens the modify screen or, after a confirm dialog, cancels the appointment through
 * PvMergeService. An event-center observer, added in initView and removed in onRelease, reloads
 * the meeting when a CLOUD_MEETING_TOPIC update lists this meeting's id.
 */
package com.tencent.wework.multitalk.controller.meeting.detail

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.WeWorkAlphaTextView
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.wework.multitalk.controller.meeting.create.VoipMeetingCreateActivity
import com.tencent.wework.statistics.SS
import unnamed.ColorRes
import unnamed.DelayedRunner
import unnamed.DialogUtil
import unnamed.DimenRes
import unnamed.DocConstants
import unnamed.EventDispatcher
import unnamed.FeatureFlags2
import unnamed.LayoutIds
import unnamed.MeetingCreateCallback
import unnamed.MeetingEntryHelper
import unnamed.ResourceIds2
import unnamed.StringRes
import unnamed.TPFEvent
import unnamed.ViewUtil

/**
 * 聚合创会人入口页面
 */
class MeetingCreaterDetailActivity : VoipMeetingDetailBaseActivity() {
    /**
     * Read by start/join, cancel and event matching; set on every refreshMeetingViews call, and 0
     * when no data is present.
     */
    private var localMeetingId: Long = 0L
    companion object {

        /**
         * Packs the from-type and the proto, serialized to bytes with MessageNano, as extras of an
         * explicit intent for this activity.
         */
        fun createIntent(context: Context, meetingInfo: MeetingAppoint, fromType: Int): Intent {
            val intent = Intent()
            intent.setClass(context, MeetingCreaterDetailActivity::class.java)
            intent.putExtra("extra_key_from_type", fromType)
            intent.putExtra("meeting_data", MessageNano.toByteArray(meetingInfo))
            return intent
        }

    }

    override fun getBottomLayoutId(): Int {
        return LayoutIds.meeting_creater_detail_bottom;
    }

    override fun updateMeetingState(meetingInfo: MeetingAppoint) {
        // Status 5 always gets the ready-to-progress style here; all other statuses keep the base
        // class behaviour.
        if (meetingInfo.status == 5) { //准备中
            setStateStyle(StateStyle.MS_IS_READY_TO_PROGRESS)
        } else {
            super.updateMeetingState(meetingInfo)
        }
    }

    override fun refreshMeetingViews(data: MeetingAppoint?) {
        super.refreshMeetingViews(data)
        localMeetingId = if (data != null) data.meetingId else 0
    }

    override fun updateViewByMeetingStatus(meetingInfo: MeetingAppoint?) {
        if (meetingInfo != null) {
            super.updateViewByMeetingStatus(meetingInfo)
            val bottomlayout = getBottomLayout()
            bottomlayout?.visibility = View.VISIBLE
            val statusView = findViewById<View>(ResourceIds2.meetingStatusText) as ConfigurableTextView?
            statusView?.visibility = View.GONE
            // Status 0 shows "start" for meeting type 1 and "enter" otherwise. Status 1 shows a
            // highlighted "enter" button, 5 shows a plain "enter", and 2, 3 and 4 only show the
            // status text.
            when (meetingInfo!!.status) {
                0 -> if (meetingInfo.meetingType == 1) {
                    val statesView = findViewById<View>(ResourceIds2.meetingActionButton) as WeWorkAlphaTextView
                    statesView.visibility = View.VISIBLE
                    statesView.text = WwUtil.getString(StringRes.voip_meeting_start)
                } else {
                    val statesView = findViewById<View>(ResourceIds2.meetingActionButton) as WeWorkAlphaTextView
                    statesView.visibility = View.VISIBLE
                    statesView.text = WwUtil.getString(StringRes.voip_meeting_enter)
                }
                1 -> {
                    val statesView = findViewById<View>(ResourceIds2.meetingActionButton) as WeWorkAlphaTextView
                    statesView.background = WwUtil.getDrawable(DocConstants.meeting_action_bg_highlight)
                    statesView.setCompoundDrawablesWithIntrinsicBounds(DocConstants.meeting_action_icon, 0, 0, 0)
                    statesView.visibility = View.VISIBLE
                    statesView.text = WwUtil.getString(StringRes.voip_meeting_enter)
                    statesView.setTextColor(WwUtil.getColor(ColorRes.meeting_action_text_highlight))
                }
                2, 3 -> if (statusView != null) {
                    statusView.visibility = View.VISIBLE
                }
                4 -> if (statusView != null) {
                    statusView.visibility = View.VISIBLE
                }
                5 -> {
                    val statesView = findViewById<View>(ResourceIds2.meetingActionButton) as WeWorkAlphaTextView
                    statesView.visibility = View.VISIBLE
                    statesView.text = WwUtil.getString(StringRes.voip_meeting_enter)
                }
                else -> {
                }
            }
            // Statuses other than 0, 1 and 5 have no action, so the operation bar is hidden and
            // the content gets horizontal padding on both sides, zero top padding and bottom
            // padding.
            if (meetingInfo.status != 0 && meetingInfo.status != 1 && meetingInfo.status != 5) {
                findViewById<LinearLayout>(ResourceIds2.operationLayout).setVisibility(View.GONE) //隐藏操作按钮
                val baseLayout = findViewById<BaseLinearLayout>(ResourceIds2.contentLayout)
                val padding = DimenRes.detail_padding_horizontal
                val paddingLeft = WwUtil.getDimensionPixelSize(padding)
                val paddingTop = 0
                val paddingRight = WwUtil.getDimensionPixelSize(padding)
                val paddingBottom = WwUtil.getDimensionPixelSize(DimenRes.detail_padding_bottom)
                ViewUtil.setPadding(baseLayout, paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
            // && binds tighter than ||, so the button shows for status 0 with a type other than 1,
            // or for status 5. For example, status 0 with type 1 hides it.
            setMoreButtonVisible(
                if (meetingInfo.status == 0 && meetingInfo.meetingType != 1 || meetingInfo.status == 5
                ) true else false
            )
            val invitationView = findViewById<View>(ResourceIds2.meetingInvitation) as AlphaImageView
            invitationView.visibility =
                if (FeatureFlags2.get().isInvitationHidden()) View.GONE else View.VISIBLE
        }
    }

    override fun initView() {
        super.initView()
        (findViewById<View>(ResourceIds2.meetingActionButton) as WeWorkAlphaTextView).setOnClickListener(this)
        // Must stay paired with removeObserver in onRelease so this activity is not left
        // registered on the topic.
        WwUtil.getEventCenter().addObserver(this, getTopic())
    }

    /**
     * A non-zero i only shows the result. A zero i also broadcasts a mode change and a
     * CLOUD_MEETING_TOPIC code 103 carrying the meeting id, then closes the screen.
     */
    private fun onCancelAppointResult(activity: MeetingCreaterDetailActivity, i: Int, s: String?, bs: ByteArray?) {
        MeetingEntryHelper.showResult(activity, i, s)
        if (i == 0) {
            WwUtil.getEventCenter().sendMessage("event_topic_message_item_voice_appoint_mode_change", 110, 0, 0, "")
            WwUtil.getEventCenter().sendMessage("CLOUD_MEETING_TOPIC", 103, 0, 0, activity.localMeetingId);
            activity.onFinish()
        }
    }

    private fun joinOrStartMeeting() {
        val meetingInfo = getMeetingData()
        // Status 0 takes the start path, and only non-type-1 meetings are reported. Any other
        // status, or missing data, goes to joinMeeting.
        if (meetingInfo != null && meetingInfo.status == 0) {
            if (getMeetingData() == null || getMeetingData()!!.meetingType != 1) {
                SS.report(79505634, "meeting_host_benter", 1)
            }
            MeetingEntryHelper.startAppointMeeting(
                localMeetingId,
                getMeetingData()!!.providerType,
                getMeetingData()!!.meetingType,
                object : unnamed.MeetingCreateCallback {
                    override fun onCreateResult(i: Int, s: String?) {
                        // The dismissal is posted rather than run inline. The progress shown at
                        // onCreateStart is passed 300 as its second argument.
                        DelayedRunner.post { dismissProgress() }
                    }

                    override fun onCreateStart() {
                        showProgress(WwUtil.getString(StringRes.voip_meeting_loading), 300)
                    }
                }
            )
        } else {
            MeetingEntryHelper.joinMeeting(localMeetingId, getMeetingData()!!.providerType, object : unnamed.MeetingCreateCallback {
                override fun onCreateResult(i: Int, s: String?) {
                    DelayedRunner.post { dismissProgress() }
                }

                override fun onCreateStart() {
                    showProgress(WwUtil.getString(StringRes.voip_meeting_loading), 300)
                }
            })
        }
    }

    fun onInteriorCheckPassed(activity: MeetingCreaterDetailActivity) {
        activity.joinOrStartMeeting()
    }

    override fun onClick(v: View?) {
        if (v?.getId() == ResourceIds2.meetingActionButton) {
            // The interior flag is false when there is no meeting data. The meeting is started or
            // joined only when the check calls back with true.
            FeatureFlags2.get().checkInterior(this, getMeetingData() != null && getMeetingData()!!.localInterior) { success ->
                if (success!!) {
                    onInteriorCheckPassed(this@MeetingCreaterDetailActivity)
                }
            }
        } else {
            super.onClick(v)
        }
    }

    override fun onRelease() {
        super.onRelease()
        WwUtil.getEventCenter().removeObserver(this, getTopic())
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        // Only code 102 with a LongArray payload counts. It returns after the first id that
        // matches localMeetingId, so a repeated id triggers only one reload.
        if (topic.equals("CLOUD_MEETING_TOPIC") && msgCode == 102) {
            val events = if (obj is LongArray) obj as LongArray? else null
            if (events != null) {
                for (tmp in events) {
                    if (tmp == localMeetingId) {
                        requestMeetingInfo(getMeetingData())
                        return
                    }
                }
            }
        }
    }

    override fun onTPFEvent(tv: TPFEvent?) {
        EventDispatcher.dispatch(this, tv)
    }

    override fun onTopBarViewButtonClicked(v: View?, buttonID: Int) {
        super.onTopBarViewButtonClicked(v, buttonID)
        // Button id 8 is also the id that setMoreButtonVisible configures.
        if (buttonID == 8) { //更多
            showMoreOpDialog()
        }
    }

    // 是否显示“更多”按钮
    fun setMoreButtonVisible(visible: Boolean) {
        // From-type 3 passes 0 as the icon whatever visible is, so the button stays hidden for
        // that entry path.
        if (getFromType() == 3) {
            getTopBar().setButton(8, 0, 0)
        } else {
            getTopBar().setButton(8, if (visible) DocConstants.top_bar_more else 0, 0)
        }
    }

    fun showMoreOpDialog() {
        val str1 = WwUtil.getString(StringRes.voip_meeting_change_info)
        val str2 = WwUtil.getString(StringRes.voip_meeting_cancel)
        // Item order matters: onMoreOpDialogClick treats index 0 as modify and index 1 as cancel.
        val itemStrs: Array<String> = arrayOf(str1, str2)
        DialogUtil.actionPopupView(this, null, arrayListOf(*itemStrs)) { dialog, which -> onMoreOpDialogClick(this@MeetingCreaterDetailActivity, dialog, which) }
    }

    private fun onMoreOpDialogClick(activity: MeetingCreaterDetailActivity, dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> {
                // Opens the creation activity's modify intent, built from the current meeting
                // data.
                val intent: Intent = VoipMeetingCreateActivity.createModifyIntent(activity, activity.getMeetingData())
                activity.startActivity(intent)
            }

            // Cancelling needs a second confirmation; the decision is handled in
            // onCancelAppointDialogClick.
            1 -> DialogUtil.showConfirmDialog(activity, null, WwUtil.getString(StringRes.voip_meeting_cancel_confirm_message), WwUtil.getString(StringRes.voip_meeting_cancel_confirm_ok), WwUtil.getString(StringRes.voip_meeting_cancel_confirm_back)) { dialog, which -> onCancelAppointDialogClick(activity, dialog, which) }
            else -> {}
        }
    }

    private fun onCancelAppointDialogClick(
        activity: MeetingCreaterDetailActivity,
        dialog: DialogInterface?,
        which: Int
    ) {
        when (which) {
            // Positive cancels the appointment using the cached id and the meeting's provider
            // type, and the result goes to onCancelAppointResult. Negative just closes the dialog.
            DialogInterface.BUTTON_POSITIVE -> PvMergeService.getInstance()
                .cancelMeetingAppoint(
                    activity.localMeetingId,
                    activity.getMeetingData()!!.providerType
                ) { i, s, bs ->
                    onCancelAppointResult(activity, i, s, bs)
                }

            DialogInterface.BUTTON_NEGATIVE -> dialog?.dismiss()
            else -> {}
        }
    }
}
