package com.tencent.wework.foundation.model.pb;

/** Messages of the calendar service. */
public interface CalendarCgi {
    /** An event of the calendar and the people it invites. */
    final class ScheduleDetail extends NanoMessage {
        @Tag(1) public Attendees[] attendees;
    }

    /** One invited person of an event. */
    final class Attendees extends NanoMessage {
    }

    /** How an event repeats. */
    final class ScheduleRepeat extends NanoMessage {
    }

    /** A calendar of the user. */
    final class CalendarDetail extends NanoMessage {
    }
}
