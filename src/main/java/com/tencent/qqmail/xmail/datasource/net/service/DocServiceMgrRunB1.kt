package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Calls the lowercase b1, not B1; member names are case-sensitive.
 */
internal class DocServiceMgrRunB1 : () -> Unit {
    override fun invoke() {
        n6q.b1(0)
    }
}
