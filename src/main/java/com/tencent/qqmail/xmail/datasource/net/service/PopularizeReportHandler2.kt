/*
 * Zero-argument function object that calls ApiReport.reportPopularizeReport with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object PopularizeReportHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportPopularizeReport(0)
    }
}
