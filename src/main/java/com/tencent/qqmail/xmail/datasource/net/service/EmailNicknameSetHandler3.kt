/*
 * Zero-argument function object that calls ApiReport.reportEmailNicknameSetError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object EmailNicknameSetHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportEmailNicknameSetError(0)
    }
}
