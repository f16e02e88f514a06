/*
 * Function object whose invoke calls ServiceHooks.appconfigUsersettingPre with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object UsersettingPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigUsersettingPre(0)
    }
}
