/*
 * Pairs a refresh key with its listener for ResourceAPI's refresh registration.
 */
package com.tencent.wxfun.api

data class ViewTreeRefreshParams(
    var refreshKey: String?,
    var listener: ITreeRefreshListener?
)
