/*
 * Function object whose invoke calls ServiceHooks.appconfigCheckupgradePost with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object CheckupgradePost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigCheckupgradePost(0)
    }
}
