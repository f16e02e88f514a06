package com.tencent.wework.flutter.model.proto.m_meeting;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the meeting channel between the app and its Flutter pages. */
public interface MeetingChannels {
    /** The ring page was closed: why (1: rejected) and the appointment it showed. */
    final class TxMeetingRingActionReq extends NanoMessage {
        @Tag(1) public long rejectReason;
        @Tag(2) public byte[] meetingAppoint;
    }
}
