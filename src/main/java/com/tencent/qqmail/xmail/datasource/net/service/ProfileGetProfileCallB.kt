/*
 * Invoked with no arguments, calls RequestReporter.reportGetProfileEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object ProfileGetProfileCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportGetProfileEnd(0)
    }
}
