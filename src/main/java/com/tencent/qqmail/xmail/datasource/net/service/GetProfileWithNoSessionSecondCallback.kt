/*
 * Calls ReportUtil.reportGetProfileSecond with 0, exactly as GetProfileBySidSecondCallback does.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ReportUtil

internal object GetProfileWithNoSessionSecondCallback : () -> Unit {
    override fun invoke() {
        ReportUtil.reportGetProfileSecond(0)
    }
}
