/*
 * Invoked with no arguments, calls RequestReporter.reportAppEditStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppEditCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppEditStart(0)
    }
}
