/*
 * Calls ReportUtil.reportSpamreportFirst with 0; WebmgrService.reportSpam passes it to
 * unwrapResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object SpamreportFirstCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportSpamreportFirst(0)
    }
}
