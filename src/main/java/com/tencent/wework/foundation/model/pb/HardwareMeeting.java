package com.tencent.wework.foundation.model.pb;

/** Messages a meeting-room box exchanges about the meeting it is in. */
public interface HardwareMeeting {
    /** The meeting as the box reports it. */
    final class VoipMeetingInfo extends NanoMessage {
        @Tag(1) public long meetingId;
        @Tag(2) public String title;
        @Tag(3) public long hostVid;
        @Tag(4) public boolean host;

        /** Whether this side is the host. */
        public boolean isHost() {
            return host;
        }
    }

    /** Tells the box that the meeting state changed (status 0: sharing a document). */
    final class HardwareMeetingNotifyChangeReq extends NanoMessage {
        @Tag(1) public int voipMeetingStatus;
        @Tag(2) public VoipMeetingInfo voipMeetingInfo;
    }
}
