/*
 * Function object that calls ApiReport.reportResumeHomeError with zero each time it runs.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

object ResumeHomeStep3 : () -> Unit {
    @Suppress("UseExpressionBody")
    override fun invoke() {
        ApiReport.reportResumeHomeError(0)
    }
}
