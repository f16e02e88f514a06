/*
 * Invoked with no arguments, calls RequestReporter.reportAppListEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppListCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppListEnd(0)
    }
}
