/*
 * Invoked with no arguments, calls RequestReporter.reportAppSettingEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppSettingCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppSettingEnd(0)
    }
}
