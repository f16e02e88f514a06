package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

/**
 * Stateless wrapper; each invoke repeats the same XMailReport call with 0.
 */
internal class DocServiceDelRunV0 : () -> Unit {
    override fun invoke() {
        XMailReport.V0(0)
    }
}
