/*
 * Stateless function value; each invoke calls XMailReport.b1 with argument 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.XMailReport

internal class DocServiceMgrRunB1 : () -> Unit {
    override fun invoke() {
        XMailReport.b1(0)
    }
}
