/*
 * Uses the parent creation screen as is, except that meeting events are forwarded to
 * EventDispatcher.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import unnamed.EventDispatcher
import unnamed.MeetingEvent

class VoipMeetingEditActivity : VoipMeetingCreateActivity() {
    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }
}
