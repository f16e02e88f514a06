/*
 * Calls ReportUtil.reportReportUrlJumpSecond with 0; XmspamcheckService.reportUrlJump passes it to
 * unwrapResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object ReportUrlJumpSecondCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportReportUrlJumpSecond(0)
    }
}
