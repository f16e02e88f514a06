/*
 * Opens the meeting creation screen for an existing appointment. createIntent packs the
 * appointment id, start time, conversation id and attendee vids as extras. initData stores the
 * appointment id in the parent's state, and initView then loads attendees from the intent. When a
 * meeting is created, it is reported to MeetingTracker and linked to the appointment through
 * CalendarService. Only that call's callback posts an event-bus update and runs the parent's
 * onMeetingCreated.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.api.SelectFactoryConstant
import com.tencent.wework.foundation.logic.CalendarService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.weworklocal.foundation.model.User
import unnamed.ContactItemFactory
import unnamed.ContactMapping
import unnamed.EventDispatcher
import unnamed.Logger3
import unnamed.MeetingConfig
import unnamed.MeetingEvent
import unnamed.MeetingTracker
import unnamed.StringRes

class AppointmentMeetingCreateActivity : VoipMeetingCreateActivity() {
    private val TAG = "AppointmentMeetingCreateActivity"

    companion object {
        /**
         * createIntent and initData both use this key, so the two must stay in step.
         */
        val APPOINT_ID = "appoint_id"

        /**
         * A null context falls back to WwUtil.appContext, so the intent always names this activity
         * as its target.
         */
        fun createIntent(context: Context?, appointId: String, startTime: Long, conversationId: Long, vids: LongArray): Intent {
            return Intent().apply {
                if (context != null) {
                    setClass(context, AppointmentMeetingCreateActivity::class.java)
                } else {
                    setClass(WwUtil.appContext, AppointmentMeetingCreateActivity::class.java)
                }
                putExtra(VoipMeetingCreateActivity.getTypeNameKey(), 1)
                putExtra(APPOINT_ID, appointId)
                putExtra(VoipMeetingCreateActivity.getMeetingStartTimeKey(), startTime)
                putExtra(VoipMeetingCreateActivity.getConversationIdKey(), conversationId)
                putExtra(VoipMeetingCreateActivity.getAttendanceVidListKey(), vids)
            }
        }
    }

    override fun buildSelectParams(members: List<User>): CommonSelectFragment_CommonSelectParams {
        return CommonSelectFragment_CommonSelectParams().apply {
            // The result is cast to ArrayList, so toArray_ContactItem must return one or this line
            // throws ClassCastException.
            this.selectedItems = (ContactItemFactory.instance.toArray_ContactItem(members, ContactMapping.DEFAULT) as ArrayList<IContactItem>).toTypedArray()
            this.maxCount = 9999
            this.isMultiSelect = true
            this.selectMode = 1
            this.isShowBottomBar = true
            this.isShowHeader = true
            this.selectLimit = MeetingConfig.getMaxMembers()
            // The tip shows one less than the limit, so a limit of 100 is shown as 99.
            this.selectLimitTip = WwUtil.getFormattedString(StringRes.mtg_tpf_select_audioattendant_over_limit,
                    this.selectLimit - 1)
            this.indexDataType = SelectFactoryConstant.IndexDataType.GroupMember.ordinal
            this.isShowSearch = false
            this.isShowIndex = true
            this.isShowTitle = true
            this.isShowSelectedBar = true
            this.title = WwUtil.getString(StringRes.mtg_tpf_select_audioattendant_title)
            this.isAllowZero = true
            this.multiSelectViewState = SelectFactoryConstant.MultiSelectViewState.AlwaysVisible.ordinal
            this.isShowCounter = false
            this.convId = getConversationId()
            this.sceneType = 128
            this.maxItems = 100
        }
    }

    override fun onMeetingCreated(meetingData: VoipConference.MeetingAppoint) {
        Logger3.i(TAG, "onMeetingCreated")
        MeetingTracker.reporter.report(
            MeetingTracker.reporter.sessionId,
            meetingData.bOpenVideo == 1,
            meetingData.meetingId.toString()
        )
        // The parent step runs only inside this callback, after ModifyMeetingInfo answers. The
        // result code i is only logged, so the event and the parent step follow whatever it is. If
        // the callback never fires, neither runs.
        CalendarService.getService().ModifyMeetingInfo(getAppointId(), meetingData.meetingId, meetingData.providerType) { i, detail ->
            Logger3.i(TAG, "ModifyMeetingInfo", i)
            // Subscribers to this topic receive the same appointment id that was passed to
            // ModifyMeetingInfo.
            WwUtil.getEventBus().post("event_topic_message_item_voice_appoint_mode_change", 110, 0, 0, getAppointId())
            super@AppointmentMeetingCreateActivity.onMeetingCreated(meetingData)
        }
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // If the extra is missing, the appointment id keeps whatever value the parent holds.
        intent?.getStringExtra(APPOINT_ID)?.let {
            setAppointId(it)
        }
    }

    override fun initView() {
        super.initView()
        // Attendees are loaded only after the parent's initView has finished.
        loadAttendeesFromIntent()
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        // Meeting events are handed to EventDispatcher with this activity as the target.
        EventDispatcher.dispatch(this, event)
    }
}
