package com.tencent.wework.launch.api

/** State of a web engine core: its start-up and its updates. */
enum class WebViewCoreStatus {
    INIT_SUCCESS,
    INIT_FAILED,
    UPDATING,
    UPDATE_SUCCESS,
    UPDATE_FAILED,
}
