/*
 * Parameterless function that calls ServiceReport.getOnlineUserSuccess with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceReport

private object TxdocOnlineUserCallback2 : () -> Unit {
    override fun invoke() {
        ServiceReport.getOnlineUserSuccess(0)
    }
}
