package com.tencent.wework.foundation.model.pb;

/** Messages of meeting room booking. */
public interface RoomBooking {
    final class BookMeetingRoomReq extends NanoMessage {
    }

    final class BookRepeatMeetingRoomReq extends NanoMessage {
    }
}
