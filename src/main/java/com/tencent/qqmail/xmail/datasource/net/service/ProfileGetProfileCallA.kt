/*
 * Invoked with no arguments, calls RequestReporter.reportGetProfileStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object ProfileGetProfileCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportGetProfileStart(0)
    }
}
