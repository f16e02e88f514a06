/*
 * Function object calling ServiceHooks.appconfigPushconfighandlePost(0);
 * AppconfigService.pushconfighandle passes it on to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object PushconfighandlePost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigPushconfighandlePost(0)
    }
}
