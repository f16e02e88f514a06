package com.tencent.proxy.api

/** Where the web proxy start-up stands: the first stage not yet done or failed, or success. */
enum class ProxyStatus {
    X5_INITING,
    X5_INIT_FAILED,
    XWEB_INITING,
    XWEB_INIT_FAILED,
    XWEB_UPDATING,
    XWEB_UPDATE_FAILED,
    XWEB_UPDATE_SUCCESS,
    LOCAL_PROXY_INITINIG,
    LOCAL_PROXY_INIT_FAILED,
    X5_SETTING_PROXY,
    X5_SET_PROXY_FAILED,
    XWEB_SETTING_PROXY,
    XWEB_SET_PROXY_FAILED,
    LOCAL_PROXY_SUCCESS,
}
