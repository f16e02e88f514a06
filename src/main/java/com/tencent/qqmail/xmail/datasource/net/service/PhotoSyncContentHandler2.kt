/*
 * Zero-argument function object that calls ApiReport.reportPhotoSyncContent with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object PhotoSyncContentHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportPhotoSyncContent(0)
    }
}
