/*
 * Invoked with no arguments, calls RequestReporter.reportAppMgrEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppMgrCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppMgrEnd(0)
    }
}
