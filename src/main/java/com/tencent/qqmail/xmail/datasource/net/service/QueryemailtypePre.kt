/*
 * Function object calling ServiceHooks.appconfigQueryemailtypePre(0);
 * AppconfigService.queryemailtype passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QueryemailtypePre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQueryemailtypePre(0)
    }
}
