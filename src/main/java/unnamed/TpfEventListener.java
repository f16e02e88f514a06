package unnamed;

/**
 * A listener of the topic event center (WwUtil.getEventCenter()). Posts arrive as a MeetingEvent
 * when {@link #useNewMode()} holds, which by default hands them on to the five-argument callback.
 */
public interface TpfEventListener {
    void onTPFEvent(String topic, int msgCode, int arg1, int arg2, Object obj);

    default void onTPFEvent(MeetingEvent event) {
        EventDispatcher.dispatch(this, event);
    }

    default boolean useNewMode() {
        return EventDispatcher.useNewMode(this);
    }
}
