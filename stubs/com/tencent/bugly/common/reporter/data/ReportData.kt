// Stand-in for the Bugly SDK report record: the files attached to one report. They are deleted
// once the upload succeeded; after a failure they stay for the next try.
package com.tencent.bugly.common.reporter.data

import java.io.File

class ReportData(val files: List<File> = emptyList()) {
    fun checkAndDelFiles(uploadSucceeded: Boolean) {
        if (uploadSucceeded) {
            files.forEach { it.delete() }
        }
    }
}
