/*
 * Supplies raw archive bytes for the given request parameters.
 */
package com.tencent.wxfun.data

interface WxFunDataProvider {
    fun load(params: DataRequestParams): ByteArray
}
