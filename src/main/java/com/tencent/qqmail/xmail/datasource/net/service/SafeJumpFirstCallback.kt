/*
 * Calls ReportUtil.reportSafeJumpFirst with 0; XmspamcheckService.reportSafeJump passes it to
 * unwrapResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object SafeJumpFirstCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportSafeJumpFirst(0)
    }
}
