/*
 * Reuses the meeting-creation screen for modifying an existing meeting; the companion holds intent
 * extra key strings, and events are routed through EventDispatcher.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import unnamed.EventDispatcher
import unnamed.TPFEvent

/*
 复用VOIP聚合修改聚合
*/
class VoipMeetingModifyActivity : VoipMeetingCreateActivity() {

    companion object {
        private val TYPE_NAME = "MeetingType"
        private val MEETING_INFO_BY_INTENT = "modify_meetingInfo"
        private val ATTENDANCE_VID_LIST = "attendance_vid_list"
        private val CONVERSATION_ID = "conversation_id"
        private val MEETING_START_TIME = "meeting_start_time"
        private val MEETING_END_TIME = "meeting_end_time"

        const val EXTRA_KEY_IS_CREATED_JUMP_DETAIL = "extra_key_is_created_jump_detail"
        const val EXTRA_KEY_IS_FROM_CONVERSATION_LIST = "extra_key_is_from_conversation_list"
    }

    /**
     * Hands each event to EventDispatcher with this activity as the target.
     */
    override fun onTPFEvent(tv: TPFEvent?) {
        EventDispatcher.dispatch(this, tv)
    }
}
