/*
 * Function object whose invoke calls ServiceHooks.appconfigReadsysbookmessagePre with the constant
 * 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object ReadsysbookmessagePre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigReadsysbookmessagePre(0)
    }
}
