/*
 * Function object whose invoke calls ServiceHooks.appconfigQueryconfigupdatePre with the constant
 * 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QueryconfigupdatePre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQueryconfigupdatePre(0)
    }
}
