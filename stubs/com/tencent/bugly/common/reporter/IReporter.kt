// Stand-in for the Bugly SDK reporter contract: the upload result callback.
package com.tencent.bugly.common.reporter

interface IReporter {
    interface ReportCallback {
        fun onSuccess(dbId: Int, contentLength: Int)
        fun onFailure(errorCode: Int, errorMsg: String?, dbId: Int, contentLength: Int)
    }
}
