/*
 * Calls ReportUtil.reportSafeJumpSecond with 0; XmspamcheckService.reportSafeJump passes it to
 * unwrapResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object SafeJumpSecondCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportSafeJumpSecond(0)
    }
}
