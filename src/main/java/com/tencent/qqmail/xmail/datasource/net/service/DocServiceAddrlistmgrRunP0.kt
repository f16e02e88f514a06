package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

/**
 * Wraps the XMailReport call as a no-argument function value for deferred invocation.
 */
internal class DocServiceAddrlistmgrRunP0 : () -> Unit {
    override fun invoke() {
        XMailReport.P0(0)
    }
}
