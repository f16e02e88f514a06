package unnamed

/** Other names of the topic event center's listener and event, as the meeting screens use them. */
fun interface TimeSyncListener : TpfEventListener

interface TPFEventObserver : TpfEventListener

object TopicEventHub {
    interface TopicListener : TpfEventListener
}

typealias TPFEvent = MeetingEvent
