/*
 * Function object calling ServiceHooks.appconfigCommonconfigPre(0); AppconfigService.commonconfig
 * passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object CommonconfigPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigCommonconfigPre(0)
    }
}
