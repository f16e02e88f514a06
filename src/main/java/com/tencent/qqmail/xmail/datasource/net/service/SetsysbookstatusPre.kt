/*
 * Function object calling ServiceHooks.appconfigSetsysbookstatusPre(0);
 * AppconfigService.setsysbookstatus passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object SetsysbookstatusPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigSetsysbookstatusPre(0)
    }
}
