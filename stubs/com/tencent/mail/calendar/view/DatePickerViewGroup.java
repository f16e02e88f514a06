package com.tencent.mail.calendar.view;

/*
 * Stand-in for the mail calendar's date picker view: only its pick listener, which the meeting
 * form's date picker (unnamed.DatePickerHelper, built on the platform's pickers) reports to.
 */

import java.util.Calendar;

public final class DatePickerViewGroup {
    private DatePickerViewGroup() {
    }

    public interface OnPickListener {
        void onPickConfirm(Calendar selected);

        void onPickCancle(Calendar calendar);

        void onSelectDate(int year, int month, int day, Calendar calendar);

        void onTimeChanged(int hour, int minute, Calendar calendar);
    }
}
