/*
 * Calls ReportUtil.reportSearchpadSecond with 0 whenever invoked, as a no-argument function
 * object.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object SearchpadSecondCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportSearchpadSecond(0)
    }
}
