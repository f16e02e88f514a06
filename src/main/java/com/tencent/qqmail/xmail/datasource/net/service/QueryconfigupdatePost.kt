/*
 * Function object whose invoke calls ServiceHooks.appconfigQueryconfigupdatePost with the constant
 * 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QueryconfigupdatePost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQueryconfigupdatePost(0)
    }
}
