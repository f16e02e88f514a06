/*
 * Function object calling ServiceHooks.appconfigQueryemailtypePost(0);
 * AppconfigService.queryemailtype passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QueryemailtypePost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQueryemailtypePost(0)
    }
}
