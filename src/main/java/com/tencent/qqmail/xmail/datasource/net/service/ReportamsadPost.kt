/*
 * Function object whose invoke calls ServiceHooks.appconfigReportamsadPost with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object ReportamsadPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigReportamsadPost(0)
    }
}
