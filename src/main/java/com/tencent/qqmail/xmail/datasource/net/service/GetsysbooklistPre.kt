/*
 * Function object calling ServiceHooks.appconfigGetsysbooklistPre(0);
 * AppconfigService.getsysbooklist passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object GetsysbooklistPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigGetsysbooklistPre(0)
    }
}
