/*
 * Invoked with no arguments, calls RequestReporter.reportAppReadStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppReadCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppReadStart(0)
    }
}
