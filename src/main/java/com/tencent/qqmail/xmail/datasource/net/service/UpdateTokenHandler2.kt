/*
 * Zero-argument function object that calls ApiReport.reportUpdateToken with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object UpdateTokenHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportUpdateToken(0)
    }
}
