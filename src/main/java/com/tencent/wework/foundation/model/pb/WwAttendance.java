package com.tencent.wework.foundation.model.pb;

/** Messages of attendance. */
public interface WwAttendance {
    /** One check-in of the user. */
    final class CheckinData extends NanoMessage {
    }
}
