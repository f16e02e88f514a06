/*
 * Zero-argument function object that calls ApiReport.reportDataReportError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object DataReportHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportDataReportError(0)
    }
}
