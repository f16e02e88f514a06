package unnamed;

/** One post of the topic event center: the topic, its message code, two arguments and a payload. */
public class MeetingEvent {
    public final String topic;
    public final int msgCode;
    public final int arg1;
    public final int arg2;
    public final Object obj;

    public MeetingEvent(String topic, int msgCode, int arg1, int arg2, Object obj) {
        this.topic = topic;
        this.msgCode = msgCode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "MeetingEvent{" + topic + ", " + msgCode + ", " + arg1 + ", " + arg2 + "}";
    }
}
