/*
 * Zero-argument function object that calls ApiReport.reportPicUpload with 0.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ApiReport

private object PicUploadHandler2 : () -> Unit {
    override fun invoke() {
        ApiReport.reportPicUpload(0)
    }
}
