/*
 * Function object calling ServiceHooks.appconfigBlackwhitelistPre(0);
 * AppconfigService.blackwhitelist passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object BlackwhitelistPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigBlackwhitelistPre(0)
    }
}
