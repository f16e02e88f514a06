/*
 * Invoked with no arguments, calls RequestReporter.reportAppSearchEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppSearchCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppSearchEnd(0)
    }
}
