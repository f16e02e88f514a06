/*
 * Invoked with no arguments, calls RequestReporter.reportAppMgrStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppMgrCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppMgrStart(0)
    }
}
