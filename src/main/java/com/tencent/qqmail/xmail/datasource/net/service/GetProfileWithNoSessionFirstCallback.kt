/*
 * Calls ReportUtil.reportGetProfileFirst with 0, exactly as GetProfileBySidFirstCallback does.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object GetProfileWithNoSessionFirstCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportGetProfileFirst(0)
    }
}
