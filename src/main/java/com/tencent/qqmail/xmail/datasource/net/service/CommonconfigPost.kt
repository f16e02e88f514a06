/*
 * Function object calling ServiceHooks.appconfigCommonconfigPost(0); AppconfigService.commonconfig
 * passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object CommonconfigPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigCommonconfigPost(0)
    }
}
