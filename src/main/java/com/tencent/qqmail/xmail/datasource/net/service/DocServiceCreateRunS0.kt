package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

/**
 * Wraps the XMailReport call as a no-argument function value for deferred invocation.
 */
internal class DocServiceCreateRunS0 : () -> Unit {
    override fun invoke() {
        XMailReport.S0(0)
    }
}
