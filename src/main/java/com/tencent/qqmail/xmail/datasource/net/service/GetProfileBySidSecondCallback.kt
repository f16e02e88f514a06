/*
 * Calls ReportUtil.reportGetProfileSecond with 0 whenever invoked, as a no-argument function
 * object.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object GetProfileBySidSecondCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportGetProfileSecond(0)
    }
}
