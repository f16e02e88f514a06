/*
 * Calls ReportUtil.reportGetProfileFirst with 0 whenever invoked, as a no-argument function
 * object.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object GetProfileBySidFirstCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportGetProfileFirst(0)
    }
}
