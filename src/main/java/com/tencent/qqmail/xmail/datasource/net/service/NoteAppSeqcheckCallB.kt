/*
 * Invoked with no arguments, calls RequestReporter.reportAppSeqcheckEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppSeqcheckCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppSeqcheckEnd(0)
    }
}
