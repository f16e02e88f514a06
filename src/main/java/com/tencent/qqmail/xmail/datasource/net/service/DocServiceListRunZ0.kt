package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Stateless wrapper; each invoke repeats the same n6q call with 0.
 */
internal class DocServiceListRunZ0 : () -> Unit {
    override fun invoke() {
        n6q.Z0(0)
    }
}
