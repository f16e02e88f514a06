/*
 * Function object whose invoke calls ServiceHooks.appconfigReadsysbookmessagePost with the
 * constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object ReadsysbookmessagePost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigReadsysbookmessagePost(0)
    }
}
