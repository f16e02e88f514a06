package com.tencent.wework.foundation.model.pb;

/** Messages of the meeting app's appointments as this app receives them. */
public interface WwPvmerge {
    /** A meeting of the meeting app that rings on this device. */
    final class OpenAppMeetingAppoint extends NanoMessage {
        @Tag(1) public String meetingCode;
    }
}
