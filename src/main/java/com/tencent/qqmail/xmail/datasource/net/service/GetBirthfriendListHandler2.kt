/*
 * Zero-argument function object that calls ApiReport.reportGetBirthfriendList with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object GetBirthfriendListHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportGetBirthfriendList(0)
    }
}
