/*
 * Function object that calls ApiReport.reportResumeResumeSuccess with zero each time it runs.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

object ResumeResumeStep2 : () -> Unit {
    @Suppress("UseExpressionBody")
    override fun invoke() {
        ApiReport.reportResumeResumeSuccess(0)
    }
}
