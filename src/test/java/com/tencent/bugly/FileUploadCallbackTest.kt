/*
 * Checks that FileUploadCallback forwards each outcome to the wrapped ReportCallback and deletes
 * the report's file only after success. After onFailure the temp file still exists, after
 * onSuccess it is gone, and both calls reach the inner callback in order. The last call shows that
 * a callback with empty ReportData and no inner callback can take onSuccess without throwing.
 */
package com.tencent.bugly

import com.tencent.bugly.common.reporter.IReporter
import com.tencent.bugly.common.reporter.data.ReportData
import com.tencent.bugly.common.reporter.upload.FileUploadCallback
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FileUploadCallbackTest {
    @Test
    fun forwardsTheOutcomeThenCleansUpOnlyAfterSuccess() {
        val file = File.createTempFile("report", ".log")
        val seen = mutableListOf<String>()
        val inner = object : IReporter.ReportCallback {
            override fun onSuccess(dbId: Int, contentLength: Int) { seen += "ok $dbId" }
            override fun onFailure(errorCode: Int, errorMsg: String?, dbId: Int, contentLength: Int) { seen += "fail $errorCode" }
        }
        val callback = FileUploadCallback(ReportData(listOf(file)), inner)
        callback.onFailure(500, "down", 1, 10)
        assertTrue(file.exists())
        callback.onSuccess(1, 10)
        assertFalse(file.exists())
        assertEquals(listOf("fail 500", "ok 1"), seen)
        FileUploadCallback(ReportData(), null).onSuccess(2, 0)
    }
}
