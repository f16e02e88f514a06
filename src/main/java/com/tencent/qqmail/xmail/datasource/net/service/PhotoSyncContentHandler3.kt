/*
 * Zero-argument function object that calls ApiReport.reportPhotoSyncContentError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object PhotoSyncContentHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportPhotoSyncContentError(0)
    }
}
