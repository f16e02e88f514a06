package com.tencent.wework.foundation.model.pb;

/** Messages of the calendar as the app keeps it. */
public interface WwCalendar {
    /** One occurrence of an event. */
    final class CalOccurrence extends NanoMessage {
        @Tag(1) public CalendarCgi.ScheduleDetail event;
    }
}
