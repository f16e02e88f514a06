/*
 * Parameterless function that calls ServiceReport.appDelAcctFailure with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceReport

private object AppDelAcctCallback3 : () -> Unit {
    override fun invoke() {
        ServiceReport.appDelAcctFailure(0)
    }
}
