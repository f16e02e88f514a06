/*
 * Zero-argument function object that calls ApiReport.reportPopularizeReportError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object PopularizeReportHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportPopularizeReportError(0)
    }
}
