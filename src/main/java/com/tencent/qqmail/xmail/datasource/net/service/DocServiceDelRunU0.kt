package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Stateless wrapper; each invoke repeats the same n6q call with 0.
 */
internal class DocServiceDelRunU0 : () -> Unit {
    override fun invoke() {
        n6q.U0(0)
    }
}
