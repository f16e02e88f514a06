/*
 * Invoked with no arguments, calls RequestReporter.reportAppCatalogEnd, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppCatalogCallB : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppCatalogEnd(0)
    }
}
