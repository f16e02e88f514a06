package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

/**
 * Wraps the XMailReport call as a no-argument function value for deferred invocation.
 */
internal class DocServiceGetDocInfoRunW0 : () -> Unit {
    override fun invoke() {
        XMailReport.W0(0)
    }
}
