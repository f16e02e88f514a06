/*
 * Pairs a meeting id and code with optional TxMeetingOption settings.
 */
package com.tencent.qqmail.calendar.data

data class TxMeetingParam(
    var meetingid: Long = 0L,
    var code: String = "",
    var opt: TxMeetingOption? = null
)
