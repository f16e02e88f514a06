package unnamed;

/** Hands a MeetingEvent to the five-argument topic callback of its receiver. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(Object receiver, MeetingEvent event) {
        if (event != null && receiver instanceof TpfEventListener) {
            ((TpfEventListener) receiver).onTPFEvent(event.topic, event.msgCode, event.arg1, event.arg2, event.obj);
        }
    }

    public static void onTPFEvent(Object receiver, MeetingEvent event) {
        dispatch(receiver, event);
    }

    public static void dispatchTPFEvent(Object receiver, MeetingEvent event) {
        dispatch(receiver, event);
    }

    /** Every receiver takes posts as MeetingEvent objects. */
    public static boolean useNewMode(Object receiver) {
        return true;
    }
}
