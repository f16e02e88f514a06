/*
 * Zero-argument function object that calls ApiReport.reportEmailPhotoSetError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object EmailPhotoSetHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportEmailPhotoSetError(0)
    }
}
