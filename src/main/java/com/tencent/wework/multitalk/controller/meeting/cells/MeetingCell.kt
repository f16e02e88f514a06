/*
 * Base for meeting list cells that gives subclasses two accessors to the voip meeting model, each
 * fetched from ModelFactory on first use.
 */
package com.tencent.wework.multitalk.controller.meeting.cells

import com.tencent.wework.multitalk.model.VoipMeetingModel
import unnamed.ListCell
import unnamed.MeetingController
import unnamed.ModelFactory

abstract class MeetingCell<DATA>(data: DATA) : ListCell<DATA>(data) {
  val voipLazy = lazy { ModelFactory.getVoipMeetingModel() }
  val meetingLazy = lazy { ModelFactory.getVoipMeetingModel() }

  fun getMeeting() : MeetingController {
    return meetingLazy.value
  }

  fun getVoip(): VoipMeetingModel {
    return voipLazy.value
  }
}
