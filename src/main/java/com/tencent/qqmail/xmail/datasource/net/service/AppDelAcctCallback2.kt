/*
 * Parameterless function that calls ServiceReport.appDelAcctSuccess with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceReport

private object AppDelAcctCallback2 : () -> Unit {
    override fun invoke() {
        ServiceReport.appDelAcctSuccess(0)
    }
}
