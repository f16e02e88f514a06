/*
 * Detail screen for an appointment that is treated as not upcoming, built on
 * VoipMeetingDetailBaseActivity. createIntent packs the appointment bytes under "meeting_data".
 * initData reads the data back and, if its status is 2, sends the ended status to
 * MeetingStatusNotifier. updateViewByMeetingStatus first runs the base layout, then hides the
 * action row, resets the content padding, and adds the duration for status 2.
 */
package com.tencent.wework.multitalk.controller.meeting.detail

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.VoipConference
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.EventDispatcher
import unnamed.LayoutIds
import unnamed.LinkMovementHelper
import unnamed.MeetingEvent
import unnamed.MeetingStatusNotifier
import unnamed.ViewIds
import unnamed.ViewUtil

class VoipMeetingOverActivity : VoipMeetingDetailBaseActivity() {

    companion object {
        fun createIntent(activity: Context, meetingInfo: VoipConference.MeetingAppoint?): Intent = Intent().apply {
            this.setClass(activity, VoipMeetingOverActivity::class.java)
            this.putExtra("meeting_data", MessageNano.toByteArray(meetingInfo))
        }
    }

    /**
     * The base update runs first. A null appointment returns right after it, leaving the base
     * layout unchanged.
     */
    override fun updateViewByMeetingStatus(meetingInfo: VoipConference.MeetingAppoint?) {
        super.updateViewByMeetingStatus(meetingInfo)
        if (meetingInfo == null) {
            return
        }
        findViewById<LinearLayout>(ViewIds.meetingActionLayout)?.visibility = View.GONE
        ViewUtil.setPadding(
            findViewById<BaseLinearLayout>(ViewIds.detailContentLayout),
            WwUtil.getDimensionPixelSize(DimenRes.detailHorizontalPadding),
            0,
            WwUtil.getDimensionPixelSize(DimenRes.detailHorizontalPadding),
            WwUtil.getDimensionPixelSize(DimenRes.detailBottomPadding))
        // Only status 2 shows a duration; other statuses get the padding change without it.
        if (meetingInfo.status == 2) {
            showMeetingDuration(meetingInfo)
        }
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        val meetingInfo = getMeetingData()
        if (meetingInfo != null && meetingInfo.status == 2) {
            MeetingStatusNotifier.notifyStatus(MeetingStatusNotifier.endedStatus())
        }
    }

    override fun initView() {
        super.initView()
        // The link movement method lets link spans in this text respond to taps; the highlight
        // color colors the touched link.
        this.findViewById<ConfigurableTextView>(ViewIds.linkTextView).movementMethod = LinkMovementHelper.movementMethod()
        this.findViewById<ConfigurableTextView>(ViewIds.linkTextView).highlightColor = WwUtil.getColor(ColorRes.linkHighlight)
    }

    /**
     * Returns false for every appointment, whatever its status.
     */
    override fun isMeetingUpcoming(data: VoipConference.MeetingAppoint): Boolean {
        return false
    }

    /**
     * Passes each event, null included, to EventDispatcher together with this activity.
     */
    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatchTPFEvent(this, event)
    }

    override fun getBottomLayoutId() = LayoutIds.voipMeetingOverBottom
}
