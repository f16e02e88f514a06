/*
 * Function object that calls ApiReport.reportResumeLoginError with zero each time it runs.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

object ResumeLoginStep3 : () -> Unit {
    @Suppress("UseExpressionBody")
    override fun invoke() {
        ApiReport.reportResumeLoginError(0)
    }
}
