package unnamed

import com.tencent.wework.multitalk.model.VoipMeetingModel

/** The call model under the names the meeting screens use for it. */
typealias MeetingController = VoipMeetingModel
typealias MeetingApi = VoipMeetingModel
typealias VoipSdkApi = VoipMeetingModel

/** A posted topic event and its listeners, under their other names. */
typealias TPFEvent = MeetingEvent
typealias TPFEventObserver = TpfEventListener
typealias TimeSyncListener = TpfEventListener
