/*
 * Upload listener that ignores progress. When the upload finishes, it reports the error code and
 * the shared Ref's string to the callback.
 */
package com.tencent.wework.moments.controller

import com.tencent.weworklocal.foundation.callback.ICommonStringCallback

import kotlin.jvm.internal.Ref

import unnamed.FileUploader

class UploadResultCallback(private val callback: ICommonStringCallback, private val result: Ref.ObjectRef<String>) : FileUploader.UploadListener {
    override fun onUploadProgress(fileId: String?, finished: Long, total: Long) {

    }

    /**
     * fileId is unused. result.element is read only now, so a value stored in the Ref after
     * construction is what gets reported.
     */
    override fun onUploadResult(fileId: String?, errorCode: Int) {
        callback.onResult(errorCode, result.element)
    }
}
