/*
 * Function object that calls ApiReport.reportResumeLoginSuccess with zero each time it runs.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

object ResumeLoginStep2 : () -> Unit {
    @Suppress("UseExpressionBody")
    override fun invoke() {
        ApiReport.reportResumeLoginSuccess(0)
    }
}
