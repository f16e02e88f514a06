package com.tencent.wework.foundation.model.pb;

/** Messages a meeting-room box exchanges about the meeting it is in. */
public interface HardwareMeeting {
    /** The meeting as the box reports it. */
    final class VoipMeetingInfo extends NanoMessage {
        public long meetingId;
        public String title;
        public long hostVid;
        public boolean host;

        /** Whether this side is the host. */
        public boolean isHost() {
            return host;
        }
    }

    /** Tells the box that the meeting state changed (status 0: sharing a document). */
    final class HardwareMeetingNotifyChangeReq extends NanoMessage {
        public int voipMeetingStatus;
        public VoipMeetingInfo voipMeetingInfo;
    }
}
