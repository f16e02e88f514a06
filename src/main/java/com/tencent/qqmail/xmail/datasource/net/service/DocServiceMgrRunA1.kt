package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.n6q

/**
 * Calls the lowercase a1, not A1; member names are case-sensitive.
 */
internal class DocServiceMgrRunA1 : () -> Unit {
    override fun invoke() {
        n6q.a1(0)
    }
}
