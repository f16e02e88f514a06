/*
 * Function object whose invoke calls ServiceHooks.appconfigReportamsadPre with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object ReportamsadPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigReportamsadPre(0)
    }
}
