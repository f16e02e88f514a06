/*
 * Function object whose invoke calls ServiceHooks.appconfigQuerydomainconfigPost with the constant
 * 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceHooks

public object QuerydomainconfigPost : () -> Unit {
    public override fun invoke() {
        ServiceHooks.appconfigQuerydomainconfigPost(0)
    }
}
