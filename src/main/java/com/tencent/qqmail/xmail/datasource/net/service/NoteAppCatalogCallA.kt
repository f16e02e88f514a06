/*
 * Invoked with no arguments, calls RequestReporter.reportAppCatalogStart, always passing zero.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.RequestReporter

internal object NoteAppCatalogCallA : () -> Unit {
    override fun invoke() {
        RequestReporter.reportAppCatalogStart(0)
    }
}
