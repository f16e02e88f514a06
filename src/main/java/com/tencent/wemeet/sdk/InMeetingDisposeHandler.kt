/*
 * Reacts to a boolean prop change by logging the new value and, only when it is true, closing the
 * in-meeting floating and record windows and then stopping InMeetingForegroundService.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingForegroundService
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class InMeetingDisposeHandler : StatefulViewModel.PrimitivePropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        LoggerHolder.log(
            6,
            LogTag.DEFAULT.name,
            "kDisposeInMeetingView ${newValue.asBoolean()}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // A false value is logged but changes nothing; the old value is never read.
        if (newValue.asBoolean()) {
            InMeetingForegroundService.stopFloatingWindow()
            InMeetingForegroundService.stopRecordWindow()
            InMeetingForegroundService.stop()
        }
    }
}
