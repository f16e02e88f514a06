/*
 * Wraps an optional report callback so each upload result is passed on first and then the report's
 * files are checked for deletion, with true after success and false after failure.
 */
package com.tencent.bugly.common.reporter.upload

import com.tencent.bugly.common.reporter.IReporter
import com.tencent.bugly.common.reporter.data.ReportData

class FileUploadCallback(
    val reportData: ReportData,
    val callback: IReporter.ReportCallback?,
) : IReporter.ReportCallback {
    override fun onFailure(errorCode: Int, errorMsg: String?, dbId: Int, contentLength: Int) {
        callback?.onFailure(errorCode, errorMsg, dbId, contentLength)
        reportData.checkAndDelFiles(false)
    }

    override fun onSuccess(dbId: Int, contentLength: Int) {
        callback?.onSuccess(dbId, contentLength)
        reportData.checkAndDelFiles(true)
    }
}
