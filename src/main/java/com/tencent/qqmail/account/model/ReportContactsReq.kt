/*
 * Request extending VidBaseReq whose report_info list may be null.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import unnamed.ContactReportInfo

@Keep
data class ReportContactsReq(
    var report_info: List<ContactReportInfo>?
) : VidBaseReq()
