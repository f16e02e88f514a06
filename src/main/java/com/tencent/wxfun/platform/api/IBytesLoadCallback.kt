/*
 * Receives either the loaded bytes or a bare failure notice from a load.
 */
package com.tencent.wxfun.platform.api

/**
 * Desc： Bytes加载result callback
 */
interface IBytesLoadCallback {

    fun onIconLoadSuccess(bytes: ByteArray)

    fun onIconLoadFailed()
}
