package unnamed;

import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.multitalk.data.VoipEvent;
import com.tencent.wework.multitalk.model.VoipMeetingModel;

/**
 * Holds the model of the current call. Every accessor gives that model, or VoipSdkNull (a model
 * with no meeting) when there is no call; create() gives null then.
 */
public final class ModelFactory {
    public static final VoipMeetingModel VoipSdkNull = new VoipMeetingModel(null);
    private static VoipMeetingModel current;

    private ModelFactory() {
    }

    /** Starts the call of the appointment and makes it current. */
    public static VoipMeetingModel start(VoipConference.MeetingAppoint appoint) {
        current = new VoipMeetingModel(appoint);
        current.notifyEvent(VoipEvent.STATE_MEETING_START);
        return current;
    }

    /** Ends the current call. */
    public static void finish() {
        if (current != null) {
            current.endCall();
        }
        current = null;
    }

    public static VoipMeetingModel create() {
        return current;
    }

    public static VoipMeetingModel currentModel() {
        return current != null ? current : VoipSdkNull;
    }

    public static VoipMeetingModel obtain() {
        return currentModel();
    }

    public static VoipMeetingModel getVoipMeetingModel() {
        return currentModel();
    }

    public static VoipMeetingModel getVoipSdkapi() {
        return currentModel();
    }

    public static VoipMeetingModel voipSdkApi() {
        return currentModel();
    }

    public static VoipMeetingModel getVoipService() {
        return currentModel();
    }
}
