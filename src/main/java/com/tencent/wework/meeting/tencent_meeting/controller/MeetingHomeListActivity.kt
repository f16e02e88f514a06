/*
 * An activity that passes every meeting event, including a null event, to EventDispatcher and
 * gives itself as the first argument.
 */
package com.tencent.wework.meeting.tencent_meeting.controller

import com.tencent.wework.common.list.BaseContentActivity
import unnamed.EventDispatcher
import unnamed.MeetingEvent

class MeetingHomeListActivity : BaseContentActivity() {
    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }
}
