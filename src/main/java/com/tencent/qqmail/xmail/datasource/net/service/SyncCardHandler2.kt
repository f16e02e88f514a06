/*
 * Zero-argument function object that calls ApiReport.reportSyncCard with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object SyncCardHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportSyncCard(0)
    }
}
