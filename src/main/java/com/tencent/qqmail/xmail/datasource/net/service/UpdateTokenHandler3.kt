/*
 * Zero-argument function object that calls ApiReport.reportUpdateTokenError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object UpdateTokenHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportUpdateTokenError(0)
    }
}
