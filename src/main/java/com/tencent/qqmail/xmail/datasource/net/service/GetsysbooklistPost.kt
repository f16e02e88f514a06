/*
 * Function object calling ServiceHooks.appconfigGetsysbooklistPost(0);
 * AppconfigService.getsysbooklist passes it to handleResponse.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object GetsysbooklistPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigGetsysbooklistPost(0)
    }
}
