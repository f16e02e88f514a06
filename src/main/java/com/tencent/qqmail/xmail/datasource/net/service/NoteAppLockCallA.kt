/*
 * Invoked with no arguments, calls RequestReporter.reportAppLockStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppLockCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppLockStart(0)
    }
}
