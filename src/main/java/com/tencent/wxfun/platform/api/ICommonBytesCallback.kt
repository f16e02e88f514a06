/*
 * Single-method callback that hands back a byte result, which may be null.
 */
package com.tencent.wxfun.platform.api

interface ICommonBytesCallback {

    /**
     * 回调结果
     */
    fun onResult(result: ByteArray?)
}
