/*
 * Zero-argument function object that calls ApiReport.reportPicUploadError with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object PicUploadHandler3 : () -> Unit {
    override fun invoke() {
        ApiReport.reportPicUploadError(0)
    }
}
