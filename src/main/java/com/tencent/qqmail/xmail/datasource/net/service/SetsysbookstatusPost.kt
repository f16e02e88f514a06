/*
 * Function object calling ServiceHooks.appconfigSetsysbookstatusPost(0);
 * AppconfigService.setsysbookstatus passes it on to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object SetsysbookstatusPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigSetsysbookstatusPost(0)
    }
}
