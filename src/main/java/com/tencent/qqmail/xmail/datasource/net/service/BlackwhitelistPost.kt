/*
 * Function object calling ServiceHooks.appconfigBlackwhitelistPost(0);
 * AppconfigService.blackwhitelist passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object BlackwhitelistPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigBlackwhitelistPost(0)
    }
}
