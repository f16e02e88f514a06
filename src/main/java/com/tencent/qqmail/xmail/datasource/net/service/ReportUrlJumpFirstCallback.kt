/*
 * Calls ReportUtil.reportReportUrlJumpFirst with 0; XmspamcheckService.reportUrlJump passes it to
 * unwrapResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object ReportUrlJumpFirstCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportReportUrlJumpFirst(0)
    }
}
