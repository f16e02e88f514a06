/*
 * Function object whose invoke calls ServiceHooks.appconfigQuerydomainconfigPre with the constant
 * 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QuerydomainconfigPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQuerydomainconfigPre(0)
    }
}
