/*
 * Function object whose invoke calls ServiceHooks.appconfigQueryamsadPost with constant 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QueryamsadPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQueryamsadPost(0)
    }
}
