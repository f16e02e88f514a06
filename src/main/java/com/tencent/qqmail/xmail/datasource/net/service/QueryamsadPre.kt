/*
 * Function object whose invoke calls ServiceHooks.appconfigQueryamsadPre with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QueryamsadPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQueryamsadPre(0)
    }
}
