/*
 * Zero-argument function object that calls ApiReport.reportEmailNicknameSet with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object EmailNicknameSetHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportEmailNicknameSet(0)
    }
}
