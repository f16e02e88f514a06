/*
 * Calls ReportUtil.reportSpamreportSecond with 0; WebmgrService.reportSpam passes it to
 * unwrapResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object SpamreportSecondCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportSpamreportSecond(0)
    }
}
