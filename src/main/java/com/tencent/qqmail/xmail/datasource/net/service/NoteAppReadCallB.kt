/*
 * Invoked with no arguments, calls RequestReporter.reportAppReadEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppReadCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppReadEnd(0)
    }
}
