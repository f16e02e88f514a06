/*
 * Acts as a function-typed callback: whenever it receives a network response, it writes an INFO
 * log with its report type and item name, and it never reads the response itself.
 */
package com.tencent.qqmail.utilities.osslog

import android.util.Log
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkResponse

internal class ExmailKvReportCallback(
    private val type: String,
    private val itemName: String
) : (QMNetworkResponse) -> Unit {
    override fun invoke(response: QMNetworkResponse) {
        QMLog.log(Log.INFO, "ExmailKvHelper", "report type success: $type, itemName: $itemName")
    }
}
