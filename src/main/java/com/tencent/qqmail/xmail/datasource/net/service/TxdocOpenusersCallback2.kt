/*
 * Parameterless function that calls ServiceReport.getOpenusersSuccess with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceReport

private object TxdocOpenusersCallback2 : () -> Unit {
    override fun invoke() {
        ServiceReport.getOpenusersSuccess(0)
    }
}
