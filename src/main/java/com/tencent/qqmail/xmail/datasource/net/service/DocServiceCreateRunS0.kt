package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Wraps the n6q call as a no-argument function value for deferred invocation.
 */
internal class DocServiceCreateRunS0 : () -> Unit {
    override fun invoke() {
        n6q.S0(0)
    }
}
