package unnamed

/** The listener of the call model's event hub, under the name the meeting desktop pages use. */
object TopicEventHub {
    interface TopicListener
}
