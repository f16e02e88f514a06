/*
 * Function object whose invoke calls ServiceHooks.appconfigCheckpendingtipsPre with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object CheckpendingtipsPre : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigCheckpendingtipsPre(0)
    }
}
