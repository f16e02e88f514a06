package com.tencent.wemeet.tmsdk.util.logger

import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** The meeting SDK's log; messages are built only when logged. */
object SDKLogUtils {
    const val TAG = "TMSDK"

    inline fun info(message: () -> String) {
        LoggerHolder.log(6, TAG, message(), null, "unknown_file", "unknown_method", 0)
    }

    inline fun debug(message: () -> String) {
        LoggerHolder.log(7, TAG, message(), null, "unknown_file", "unknown_method", 0)
    }
}
