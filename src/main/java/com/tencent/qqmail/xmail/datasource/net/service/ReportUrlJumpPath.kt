/*
 * Returns the path used as the @POST value of XmspamcheckApi.postReportUrlJump.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object ReportUrlJumpPath : () -> String {
    override fun invoke(): String = "xmspamcheck/xmreporturljump"
}
