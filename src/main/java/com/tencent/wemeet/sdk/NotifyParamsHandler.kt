/*
 * Forwards a common report: the 'notify_params' submap of the new value is unpacked into report
 * id, item, value and string id and passed to WeworkSdk.addCommonRecordById.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.WeworkSdk

/**
 * 转发 notify_params 通用上报
 */
class NotifyParamsHandler : StatefulViewModel.MapPropChangedHandler {

    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        // Without a 'notify_params' map the handler does nothing.
        newValue.getMap("notify_params")?.let {
            try {
                val reportId = it.getInteger("report_id")
                val itemString = it.getString("report_item")
                val value = it.getDouble("value")
                val strId = it.getString("str_id")
                // value.toLong() drops the fraction, so 2.7 is recorded as 2; if any read or this
                // call throws, the catch ends the handler without a report.
                WeworkSdk.addCommonRecordById(
                    reportId.toInt(),
                    itemString,
                    value.toLong(),
                    strId
                )
            } catch (e: Exception) {

            }
        }

    }
}
