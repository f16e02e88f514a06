/*
 * Zero-argument function object that calls ApiReport.reportDataReport with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object DataReportHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportDataReport(0)
    }
}
