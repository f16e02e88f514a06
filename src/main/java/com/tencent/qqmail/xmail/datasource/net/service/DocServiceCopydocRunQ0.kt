package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

/**
 * Stateless wrapper; each invoke repeats the same XMailReport call with 0.
 */
internal class DocServiceCopydocRunQ0 : () -> Unit {
    override fun invoke() {
        XMailReport.Q0(0)
    }
}
