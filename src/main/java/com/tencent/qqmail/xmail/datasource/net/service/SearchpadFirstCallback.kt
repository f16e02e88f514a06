/*
 * Calls ReportUtil.reportSearchpadFirst with 0 whenever invoked, as a no-argument function object.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object SearchpadFirstCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportSearchpadFirst(0)
    }
}
