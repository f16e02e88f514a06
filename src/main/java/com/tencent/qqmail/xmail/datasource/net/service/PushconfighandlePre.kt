/*
 * Function object calling ServiceHooks.appconfigPushconfighandlePre(0);
 * AppconfigService.pushconfighandle passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object PushconfighandlePre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigPushconfighandlePre(0)
    }
}
