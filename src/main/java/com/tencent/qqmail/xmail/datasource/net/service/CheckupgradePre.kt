/*
 * Function object whose invoke calls ServiceHooks.appconfigCheckupgradePre with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object CheckupgradePre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigCheckupgradePre(0)
    }
}
