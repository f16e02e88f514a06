/*
 * Invoked with no arguments, calls RequestReporter.reportAppSearchStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppSearchCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppSearchStart(0)
    }
}
