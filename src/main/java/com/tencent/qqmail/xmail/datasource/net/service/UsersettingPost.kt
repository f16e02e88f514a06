/*
 * Function object whose invoke calls ServiceHooks.appconfigUsersettingPost with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object UsersettingPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigUsersettingPost(0)
    }
}
