/*
 * Zero-argument function object that calls ApiReport.reportEmailPhotoSet with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object EmailPhotoSetHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportEmailPhotoSet(0)
    }
}
