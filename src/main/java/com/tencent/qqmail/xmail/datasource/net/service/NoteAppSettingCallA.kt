/*
 * Invoked with no arguments, calls RequestReporter.reportAppSettingStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppSettingCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppSettingStart(0)
    }
}
