/*
 * Parameterless function that calls ServiceReport.appAddAcctSuccess with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceReport

private object AppAddAcctCallback2 : () -> Unit {
    override fun invoke() {
        ServiceReport.appAddAcctSuccess(0)
    }
}
