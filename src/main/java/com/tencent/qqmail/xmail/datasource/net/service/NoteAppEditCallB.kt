/*
 * Invoked with no arguments, calls RequestReporter.reportAppEditEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppEditCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppEditEnd(0)
    }
}
