/*
 * Zero-argument function object that calls ApiReport.reportSyncCardError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object SyncCardHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportSyncCardError(0)
    }
}
