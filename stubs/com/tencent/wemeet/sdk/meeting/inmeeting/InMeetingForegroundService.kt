// Stand-in for the meeting SDK's in-meeting service and its overlay windows, which the build cannot
// have: it keeps the order of the stop calls it gets.
package com.tencent.wemeet.sdk.meeting.inmeeting

object InMeetingForegroundService {
    val stopped = mutableListOf<String>()

    fun stopFloatingWindow() {
        stopped.add("floating_window")
    }

    fun stopRecordWindow() {
        stopped.add("record_window")
    }

    fun stop() {
        stopped.add("service")
    }
}
