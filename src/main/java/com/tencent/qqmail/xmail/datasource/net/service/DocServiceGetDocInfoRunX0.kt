package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Wraps the n6q call as a no-argument function value for deferred invocation.
 */
internal class DocServiceGetDocInfoRunX0 : () -> Unit {
    override fun invoke() {
        n6q.X0(0)
    }
}
