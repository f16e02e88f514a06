package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

/**
 * Wraps the XMailReport call as a no-argument function value for deferred invocation.
 */
internal class DocServiceGetDocInfoRunX0 : () -> Unit {
    override fun invoke() {
        XMailReport.X0(0)
    }
}
