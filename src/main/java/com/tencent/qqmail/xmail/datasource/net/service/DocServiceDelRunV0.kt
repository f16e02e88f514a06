package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Stateless wrapper; each invoke repeats the same n6q call with 0.
 */
internal class DocServiceDelRunV0 : () -> Unit {
    override fun invoke() {
        n6q.V0(0)
    }
}
