/*
 * Switches meeting traffic reporting: the new primitive value is read as a boolean, logged, and
 * passed to TrafficManager.enableReport.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.traffic.TrafficManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 会议流量上报开关
 */
class TrafficReportHandler : StatefulViewModel.PrimitivePropChangedHandler {

    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        LoggerHolder.log(
            6,
            LogTag.DEFAULT.name,
            "traffic report , kEnableReportMeetingTraffic=${newValue.asBoolean()}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The boolean is read again here rather than stored, and the old value plays no part.
        TrafficManager.enableReport(newValue.asBoolean())
    }
}
