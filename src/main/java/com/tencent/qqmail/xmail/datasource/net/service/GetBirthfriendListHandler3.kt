/*
 * Zero-argument function object that calls ApiReport.reportGetBirthfriendListError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object GetBirthfriendListHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportGetBirthfriendListError(0)
    }
}
