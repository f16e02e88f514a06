/*
 * Invoked with no arguments, calls RequestReporter.reportAppListStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppListCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppListStart(0)
    }
}
