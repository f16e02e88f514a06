/*
 * Starts meeting creation from a time recognized in a message. It writes the conversation id,
 * start time, end time and a type value of 1 under the parent's extra keys. The picker is a
 * multi-select group-member list with the selection capped at MeetingConfig.getMaxMembers. On
 * creation, the code reports an event and then runs the parent's handler.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import android.content.Context
import android.content.Intent
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.api.SelectFactoryConstant
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.model.User
import unnamed.ContactItemFactory
import unnamed.ContactMapping
import unnamed.EventDispatcher
import unnamed.MeetingConfig
import unnamed.MeetingEvent
import unnamed.StringRes

class MsgTimeRecognizeMeetingCreateActivity : VoipMeetingCreateActivity() {
    override fun buildSelectParams(members: List<User>): CommonSelectFragment_CommonSelectParams {
        return CommonSelectFragment_CommonSelectParams().also {
            it.isMultiSelect = true
            // The cast requires toArray_ContactItem to return an ArrayList, or this line throws
            // ClassCastException.
            it.selectedItems = (ContactItemFactory.instance.toArray_ContactItem(members, ContactMapping.DEFAULT) as ArrayList<IContactItem>).toTypedArray()
            it.selectMode = 1
            it.convId = getConversationId()
            it.sceneType = 128
            it.isShowBottomBar = true
            it.isShowHeader = true
            it.selectLimit = MeetingConfig.getMaxMembers()
            it.title = WwUtil.getString(StringRes.mtg_tpf_select_audioattendant_title)
            // The tip shows one less than the limit, so a limit of 100 reads as 99.
            it.selectLimitTip = WwUtil.getFormattedString(StringRes.mtg_tpf_select_audioattendant_over_limit,
                    it.selectLimit - 1)
            it.maxItems = 100
            it.multiSelectViewState = SelectFactoryConstant.MultiSelectViewState.AlwaysVisible.ordinal
            it.isShowCounter = false
            it.isShowIndex = true
            it.indexDataType = SelectFactoryConstant.IndexDataType.GroupMember.ordinal
            it.isShowTitle = true
            it.isShowSelectedBar = true
            it.isShowSearch = false
            it.maxCount = 9999
            it.isAllowZero = true
        }
    }

    override fun onMeetingCreated(meetingData: VoipConference.MeetingAppoint) {
        // The event is reported before the parent's onMeetingCreated runs.
        SS.EventReporter().reportEvent("cal_msg_time_newmeeting_online")
        super.onMeetingCreated(meetingData)
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }

    companion object {
        fun createIntentWithoutEndTime(
                context: Context?,
                conversationId: Long,
                startTime: Long
        ): Intent {
            // Sends -1 as the end time, so the intent has the same extras as the full builder.
            return createIntent(context, conversationId, startTime, -1)
        }

        fun createIntent(
                context: Context?,
                conversationId: Long,
                startTime: Long,
                endTime: Long
        ): Intent {
            return Intent().apply {
                // A null context falls back to WwUtil.appContext, so the target class is always
                // set.
                if (context != null) {
                    setClass(context, MsgTimeRecognizeMeetingCreateActivity::class.java)
                } else {
                    setClass(WwUtil.appContext, MsgTimeRecognizeMeetingCreateActivity::class.java)
                }
                putExtra(VoipMeetingCreateActivity.getTypeNameKey(), 1)
                putExtra(VoipMeetingCreateActivity.getConversationIdKey(), conversationId)
                putExtra(VoipMeetingCreateActivity.getMeetingStartTimeKey(), startTime)
                putExtra(VoipMeetingCreateActivity.getMeetingEndTimeKey(), endTime)
            }
        }
    }
}
