/*
 * Stateless function value; each invoke calls XMailReport.a1 with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

internal class DocServiceMgrRunA1 : () -> Unit {
    override fun invoke() {
        XMailReport.a1(0)
    }
}
