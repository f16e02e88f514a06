/*
 * Function object whose invoke calls ServiceHooks.appconfigCheckpendingtipsPost with the constant
 * 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object CheckpendingtipsPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigCheckpendingtipsPost(0)
    }
}
