package com.tencent.wework.enterprise.bookmeeting.api;

/** A meeting room picked for an event. */
public class SelectRoomToSchedule {
}
