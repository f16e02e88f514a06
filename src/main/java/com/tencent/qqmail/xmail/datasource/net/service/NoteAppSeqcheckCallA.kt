/*
 * Invoked with no arguments, calls RequestReporter.reportAppSeqcheckStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppSeqcheckCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppSeqcheckStart(0)
    }
}
