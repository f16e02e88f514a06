/*
 * Parameterless function that calls ServiceReport.appAddAcctFailure with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceReport

private object AppAddAcctCallback3 : () -> Unit {
    override fun invoke() {
        ServiceReport.appAddAcctFailure(0)
    }
}
