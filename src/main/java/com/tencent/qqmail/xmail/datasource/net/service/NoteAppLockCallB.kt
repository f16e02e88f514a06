/*
 * Invoked with no arguments, calls RequestReporter.reportAppLockEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppLockCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppLockEnd(0)
    }
}
